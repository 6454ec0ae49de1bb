package api;

import com.google.android.gms.common.api.Status;

/** An exception that carries the failed Status of a remote call. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // A null message gives "code: " with nothing after the colon. status must not be null.
        super(status.statusCode + ": " + (status.message != null ? status.message : ""));
        this.status = status;
    }
}
