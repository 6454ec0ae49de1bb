/*
 * Holds two byte arrays together; the references are stored as passed.
 */
package app.model;

public final class BytePair {
    public final byte[] first, second;

    public BytePair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}
