package app.ads.rewarded;

/**
 * Tells one load's AdLoadCallback how it ended, and its reporter where one is given, and its
 * tracer.
 */
public final class RewardedLoadCallback {
   public final AdLoadCallback listener;
   public final AdEventReporter reporter;
   public final AdTracer tracer;

   /**
    * Keeps only listener, reporter and tracer; loader and requestContext are not stored.
    */
   public RewardedLoadCallback(RewardedAdLoader loader, AdLoadCallback listener, AdEventReporter reporter, AdTracer tracer, RewardedRequestContext requestContext) {
      this.listener = listener;
      this.reporter = reporter;
      this.tracer = tracer;
   }

   public void onSuccess(Object ad) {
      if (reporter != null) {
         reporter.onAdLoaded();
      }
      // The tracer finishes before the listener, so its log line comes before anything the
      // listener does.
      tracer.finish(true);
      listener.onAdLoaded(ad);
   }

   public void onFailure(Throwable error) {
      if (reporter != null) {
         reporter.onAdFailedToLoad(error);
      }
      tracer.finish(false);
      listener.onAdFailedToLoad(error);
   }
}
