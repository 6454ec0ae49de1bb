/*
 * Publishes the Google sign-in API descriptor, built once as a static RequestTask.
 */
package app.signin;

import app.config.GridConfig;
import app.jsbridge.RequestTask;

public final class SignInApi {
    public static final RequestTask API = new RequestTask("Auth.GOOGLE_SIGN_IN_API", new OnShowListener(1), new GridConfig(1));
}
