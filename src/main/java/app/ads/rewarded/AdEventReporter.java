package app.ads.rewarded;

/**
 * Reports one load's events: its stage and request ID first, then how it ended.
 */
public interface AdEventReporter {
   /**
    * Called before setRequestId; the rewarded loader passes stage 5.
    */
   void setStage(int stage);

   void setRequestId(String requestId);

   void onAdLoaded();

   void onAdFailedToLoad(Throwable error);
}
