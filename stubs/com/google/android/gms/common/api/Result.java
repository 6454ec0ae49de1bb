// Stand-in for Play Services' com.google.android.gms.common.api.Result: the result of an API call.
package com.google.android.gms.common.api;

public interface Result {
}
