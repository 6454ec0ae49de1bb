package parser;

/** A source of parsed values that a codec.Converter reads from. */
public interface ValueReader {
}
