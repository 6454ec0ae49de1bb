package app.common;

import java.util.Arrays;

/** A certificate's bytes, served to a remote caller with their hash code. */
public final class CertData extends app.account.CertDataStub {
    private final byte[] bytes;
    public final int items;

    public CertData(byte[] bytes) {
        this.bytes = bytes;
        this.items = Arrays.hashCode(bytes);
    }

    public byte[] getBytes() {
        return bytes;
    }
}
