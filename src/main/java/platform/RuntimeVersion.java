package platform;

/** The major version of the Java runtime ("1.8" is 8, "17" is 17). */
public final class RuntimeVersion {
    public static final int major;

    static {
        String[] parts = System.getProperty("java.specification.version", "1.6").split("\\.");
        int version = Integer.parseInt(parts[0]);
        major = version == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : version;
    }
}
