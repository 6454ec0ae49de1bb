/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package codec;

public interface WebViewDialog {
}
