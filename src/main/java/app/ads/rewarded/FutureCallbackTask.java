/*
 * Turns a finished ListenableAdFuture into one RewardedLoadCallback call: its value goes to
 * onSuccess, and an ExecutionException is unwrapped so onFailure gets the load's own exception.
 */
package app.ads.rewarded;

import java.util.concurrent.ExecutionException;

/**
 * Reads a finished future and hands its value, or its failure, to the callback.
 */
public final class FutureCallbackTask implements Runnable {
   public final ListenableAdFuture future;
   public final RewardedLoadCallback callback;

   public FutureCallbackTask(ListenableAdFuture future, RewardedLoadCallback callback) {
      this.future = future;
      this.callback = callback;
   }

   @Override
   public void run() {
      Object ad;
      try {
         ad = future.get();
      } catch (ExecutionException e) {
         callback.onFailure(e.getCause());
         return;
      } catch (Exception e) {
         callback.onFailure(e);
         return;
      }
      // Called outside the try, so an exception thrown by onSuccess is not reported back as a load
      // failure.
      callback.onSuccess(ad);
   }
}
