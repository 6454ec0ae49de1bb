package app.account;

/** A client of one API, connected to its remote service. */
public interface Client {
}
