package service;

/** An API client bound to a remote service; getService gives the service's proxy. */
public abstract class ServiceClient implements app.account.Client {
    public abstract Object getService();
}
