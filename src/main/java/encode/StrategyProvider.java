package encode;

/** The priority of an encoding. */
public interface StrategyProvider {
    /**
     * Implementations pick a priority from the options; no ordering is fixed here.
     */
    int getPriority(EncodeOptions options);
}
