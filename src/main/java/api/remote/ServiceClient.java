package api.remote;

/** A service client whose calls pass one Parcelable argument (the sign-in options). */
public abstract class ServiceClient extends service.ServiceClient {
    public android.os.Parcelable argument;
}
