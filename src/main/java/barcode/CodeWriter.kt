package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.util.Hashtable

/** Encodes text as a barcode matrix through zxing. */
class CodeWriter(kind: Int, flags: Int) {

    fun encode(content: String, format: BarcodeFormat, width: Int, height: Int, hints: Hashtable<Any, Any>): BitMatrix {
        // "UTF_8" is the charset's constant name; zxing wants "UTF-8"
        val zxingHints = hints.entries.associate { (key, value) ->
            key as EncodeHintType to if (key == EncodeHintType.CHARACTER_SET) value.toString().replace('_', '-') else value
        }
        return MultiFormatWriter().encode(content, format, width, height, zxingHints)
    }
}
