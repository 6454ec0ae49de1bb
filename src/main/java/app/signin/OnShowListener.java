/*
 * Stateless holder; the kind value handed to its constructor is discarded.
 */
package app.signin;

public final class OnShowListener {
    public OnShowListener(int kind) {
    }
}
