package app.ads.rewarded;

/**
 * Settings that apply to the requests an AdComponentFactory serves.
 */
public class RequestSettings {
   /**
    * Volatile, so a load thread sees the latest test setting.
    */
   public volatile boolean testRequest;

   public void setTestRequest(boolean testRequest) {
      this.testRequest = testRequest;
   }
}
