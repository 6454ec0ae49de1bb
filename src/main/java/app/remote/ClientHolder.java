/*
 * Wraps a single API connection in a final field.
 */
package app.remote;

public final class ClientHolder {

    public final ApiConnection request;

    public ClientHolder(ApiConnection serviceConnection) {
        this.request = serviceConnection;
    }
}
