/*
 * Empty interface implemented by ResourceLoader, StreamLoader and UriLoader and returned by
 * LoaderBuilder.
 */
package model;

public interface Loader {
}
