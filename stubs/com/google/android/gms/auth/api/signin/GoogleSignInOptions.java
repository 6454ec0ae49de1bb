// Stand-in for Play Services' com.google.android.gms.auth.api.signin.GoogleSignInOptions: the
// options a Google sign-in client is made with.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions implements app.parcel.Options {
}
