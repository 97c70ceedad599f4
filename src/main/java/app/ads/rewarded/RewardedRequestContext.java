package app.ads.rewarded;

/**
 * A rewarded request's context; params is the request's configuration.
 */
public final class RewardedRequestContext extends RequestContext {
   /**
    * Not final, so the configuration can be replaced after construction.
    */
   public AdRequestConfig params;

   public RewardedRequestContext(AdRequestConfig params) {
      this.params = params;
   }
}
