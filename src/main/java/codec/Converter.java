package codec;

import java.lang.reflect.Type;

import parser.ValueReader;

/** Converts a value read by a ValueReader to the given type. */
public interface Converter {
    Object convert(ValueReader valueReader, Type type, Object val);
}
