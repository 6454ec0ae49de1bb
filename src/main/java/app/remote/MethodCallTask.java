/*
 * Keeps nothing; the ApiRequest passed to its constructor is dropped.
 */
package app.remote;

import results.ApiRequest;

public final class MethodCallTask {
    public MethodCallTask(ApiRequest request) {
    }
}
