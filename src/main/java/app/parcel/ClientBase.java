package app.parcel;

import android.content.Context;

import app.jsbridge.RequestTask;
import app.remote.ApiManager;
import mapping.ExceptionMapper;

/** A client of one API with its options; its calls go through an ApiManager on the settings' looper. */
public class ClientBase {
    public final Context context;
    public final ApiManager apiClient;
    public final ExceptionMapper callOptions;

    public ClientBase(Context context, RequestTask api, Options options, CallbackHandler settings) {
        this.context = context.getApplicationContext();
        this.apiClient = new ApiManager(settings.looper);
        this.callOptions = settings.mapper;
    }
}
