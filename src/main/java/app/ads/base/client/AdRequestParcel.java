package app.ads.base.client;

/**
 * An ad request as the caller makes it: its ID and whether it is a test request.
 */
public final class AdRequestParcel {
   /**
    * The load's tracer logs this ID as the request it traces.
    */
   public final String requestId;
   public final boolean isTest;

   public AdRequestParcel(String requestId, boolean isTest) {
      this.requestId = requestId;
      this.isTest = isTest;
   }
}
