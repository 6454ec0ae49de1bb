package text;

public final class Strings {
    public static String concat(String text, byte value) {
        return text + value;
    }
}
