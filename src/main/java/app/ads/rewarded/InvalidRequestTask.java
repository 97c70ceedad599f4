package app.ads.rewarded;

/**
 * Posted to the loader's executor when a request has no ad unit ID.
 */
public final class InvalidRequestTask implements Runnable {
   public final RewardedAdLoader loader;

   public InvalidRequestTask(RewardedAdLoader loader) {
      this.loader = loader;
   }

   @Override
   public void run() {
      // Only logs; the callback given with the request is not told of the refusal.
      AdLog.error("Rewarded ad request refused: it has no ad unit ID.");
   }
}
