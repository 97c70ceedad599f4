package app.ads.rewarded;

import app.ads.base.client.AdRequestParcel;

/**
 * Collects a load's ad unit ID, session ID and request, and builds their AdRequestConfig.
 */
public class AdRequestConfigBuilder {
   public String adUnitId;
   public String sessionId;
   public AdRequestParcel adRequest;

   /**
    * Reads the fields as they stand now, so one builder serves load after load.
    */
   public AdRequestConfig build() {
      return new AdRequestConfig(adUnitId, sessionId, adRequest);
   }
}
