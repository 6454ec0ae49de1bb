/*
 * A checked throwable with no fields, extending Throwable directly, not Exception.
 */
package range;

public final class RangeException extends Throwable {
}
