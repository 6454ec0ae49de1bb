package app.account;

import java.util.ArrayList;

/** A service connection with the requests still waiting for its answer. */
public class ConnectionManager {
    public final ArrayList<ConnectionRequest> pendingRequests = new ArrayList<>();
}
