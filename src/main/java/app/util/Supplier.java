/*
 * Gives one untyped value on demand through get.
 */
package app.util;

public interface Supplier {
    Object get();
}
