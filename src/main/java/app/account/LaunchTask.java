package app.account;

/** Starts something (such as an Intent for a result) when executed. */
public abstract class LaunchTask {
    public abstract void execute();
}
