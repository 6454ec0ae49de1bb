/*
 * Single-method callback that receives the ConnectionResult of a failed connection.
 */
package app.remote;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {

    void onConnectionFailed(ConnectionResult result);
}
