package listener;

/** A listener registered on an ApiConnection. */
public final class RegisteredListener {
    /** Checks that the value is a registered listener (or none) and returns it as one. */
    public static RegisteredListener check(Object value) {
        return (RegisteredListener) value;
    }
}
