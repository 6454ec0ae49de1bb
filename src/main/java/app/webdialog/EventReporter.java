/*
 * Adds no members to binder.RemoteProxy; all behaviour is inherited.
 */
package app.webdialog;

public final class EventReporter extends binder.RemoteProxy {
}
