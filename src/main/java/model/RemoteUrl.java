package model;

/** A model that names data at a URL. */
public final class RemoteUrl {
}
