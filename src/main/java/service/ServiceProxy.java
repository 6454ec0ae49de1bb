package service;

/** The binder proxy of a remote service that takes parcelled requests. */
public class ServiceProxy extends binder.RemoteProxy {
}
