/*
 * Routes the generic convert call into decodeValue, which subclasses implement, passing no field
 * name and zero flags.
 */
package codec;

import parser.ValueReader;

import java.lang.reflect.Type;

public abstract class BaseConverter implements Converter {

    @Override
    public Object convert(ValueReader valueReader ,Type type, Object val){
        return decodeValue(valueReader, type, val, null, 0);
    }
    public abstract Object decodeValue(ValueReader valueReader, Type type, Object val, String fieldName, int flags);
}
