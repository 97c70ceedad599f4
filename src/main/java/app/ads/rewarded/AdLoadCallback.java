package app.ads.rewarded;

/**
 * Told how a rewarded load ended: the loaded ad, or why it failed.
 */
public interface AdLoadCallback {
   /**
    * A load the loader accepts ends in one of these two calls.
    */
   void onAdLoaded(Object ad);

   void onAdFailedToLoad(Throwable error);
}
