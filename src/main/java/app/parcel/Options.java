/*
 * Empty marker type; ClientBase accepts one but never reads it.
 */
package app.parcel;

public interface Options {
}
