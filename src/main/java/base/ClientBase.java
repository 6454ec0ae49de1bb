/*
 * Stateless base class; its constructor ignores the Context it is given.
 */
package base;

import android.content.Context;

public class ClientBase {
    public ClientBase(Context context) {
    }
}
