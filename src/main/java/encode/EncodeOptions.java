/*
 * An empty options class taken by DataEncoder and StrategyProvider.
 */
package encode;

public final class EncodeOptions {
}
