/*
 * Two-field mutable string holder; both fields stay null until set.
 */
package app.webdialog;

public final class StringPair {

    public String first;
    public String second;
}
