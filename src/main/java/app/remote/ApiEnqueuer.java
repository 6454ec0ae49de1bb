/*
 * Hands an API request to the client's manager thread. enqueue marks the request as chained if it
 * already was or if BasePendingResult.chained reads true, wraps it in a method-call task, and
 * posts it as message 4 on the manager's handler. It then returns the same request object as the
 * pending result.
 */
package app.remote;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiClient;
import results.ApiRequest;
import results.ApiResult;

public final class ApiEnqueuer extends WeakRegistry {

    public final ApiClient client;

    public ApiEnqueuer(ApiClient apiClient) {
        this.client = apiClient;
    }

    public final ApiResult enqueue(ApiRequest request) {
        ApiClient apiClient = this.client;
        // Throws NullPointerException here if the client is null, before any message is built.
        apiClient.getClass();
        request.chained = request.chained
                || (Boolean) BasePendingResult.chained.get();

        MethodCallTask task = new MethodCallTask(request);
        ApiManager manager = apiClient.manager;

        QueuedApiCall queuedCall = new QueuedApiCall(
                task, manager.requestCount.get(), apiClient);
        Handler handler = manager.handler;
        Message message = handler.obtainMessage(4, queuedCall);
        handler.sendMessage(message);

        return request;
    }
}
