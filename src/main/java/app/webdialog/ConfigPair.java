/*
 * Mutable holder of two public strings, each null until assigned.
 */
package app.webdialog;

public final class ConfigPair {

    public String first;
    public String second;
}
