/*
 * Logs each hostname under the cocos-websocket tag, then returns whatever the platform's default
 * HTTPS hostname verifier decides.
 */
package websocket.ssl;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DebugHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        Log.d("cocos-websocket", "ca hostname: " + hostname);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
