package api;

import app.remote.ApiManager;

/** A client of one API; its calls are queued on the manager's handler. */
public class ApiClient {
    public ApiManager manager;
}
