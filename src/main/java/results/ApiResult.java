package results;

/** The pending result of an enqueued API call. */
public interface ApiResult {
}
