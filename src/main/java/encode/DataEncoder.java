/*
 * Encodes an object into a file with options, returning a boolean.
 */
package encode;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
