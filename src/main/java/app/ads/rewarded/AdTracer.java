package app.ads.rewarded;

/**
 * Times one load from its start and logs how and when it ended.
 */
public final class AdTracer {
   public final String label;
   public final int stage;
   public final String requestId;
   /**
    * nanoTime is monotonic, so clock changes cannot skew the elapsed time.
    */
   public final long startNanos = System.nanoTime();

   public AdTracer(String label, int stage, String requestId) {
      this.label = label;
      this.stage = stage;
      this.requestId = requestId;
   }

   public void finish(boolean loaded) {
      // Integer division drops the rest: 2,999,999 ns logs as 2 ms.
      long millis = (System.nanoTime() - startNanos) / 1_000_000;
      AdLog.info(label + " stage " + stage + " request " + requestId + (loaded ? " loaded" : " failed") + " after " + millis + " ms");
   }
}
