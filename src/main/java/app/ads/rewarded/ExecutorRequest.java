package app.ads.rewarded;

/**
 * One request for a RequestExecutor: its context, and a cached response where one is reused.
 */
public final class ExecutorRequest {
   public final RequestContext context;
   /**
    * Null when there is no cached response to reuse for this request.
    */
   public final Object cachedResponse;

   public ExecutorRequest(RequestContext context, Object cachedResponse) {
      this.context = context;
      this.cachedResponse = cachedResponse;
   }
}
