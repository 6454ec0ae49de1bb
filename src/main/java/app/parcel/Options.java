package app.parcel;

/** The options an API client is made with. */
public interface Options {
}
