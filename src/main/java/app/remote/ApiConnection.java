package app.remote;

import java.util.HashMap;
import java.util.Map;

import app.account.Client;

/** The connection to one API: its client and the listeners registered through it. */
public final class ApiConnection {
    public final Map registeredListeners = new HashMap();
    public Client client;
}
