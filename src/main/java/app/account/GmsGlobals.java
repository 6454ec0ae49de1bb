/*
 * Holds process-wide static state: an enabled flag that defaults to false, a counter and a shared
 * lock object.
 */
package app.account;

public abstract class GmsGlobals {
    public static boolean enabled = false;
    public static int counter;
    public static final Object lock = new Object();
}
