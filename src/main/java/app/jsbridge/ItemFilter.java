package app.jsbridge;

/** Cleans a certificate chain down to the certificates that lead to a trusted root (ItemActions.clean). */
public interface ItemFilter {
}
