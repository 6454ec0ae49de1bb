package results;

/** An API call request; chained when it was enqueued from inside another call's callback. */
public class ApiRequest implements ApiResult {
    public boolean chained;
}
