package app.remote;

/** Something that hosts lifecycle callbacks (LifecycleFragment). */
public interface LifecycleHost {
}
