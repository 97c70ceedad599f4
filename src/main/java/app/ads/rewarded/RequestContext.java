package app.ads.rewarded;

/**
 * What a RequestExecutor hands to the pipeline factory for one request.
 */
public class RequestContext {
}
