package app.jsbridge;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Cleans a certificate chain down to the certificates that lead to a trusted root. */
public interface ItemFilter {
    List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
