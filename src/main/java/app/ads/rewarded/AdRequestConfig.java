package app.ads.rewarded;

import app.ads.base.client.AdRequestParcel;

/**
 * One load's ad unit ID, session ID and request.
 */
public final class AdRequestConfig {
   public final String adUnitId;
   public final String sessionId;
   public final AdRequestParcel adRequest;

   /**
    * Nothing is checked here; a null ad unit ID passes straight through.
    */
   public AdRequestConfig(String adUnitId, String sessionId, AdRequestParcel adRequest) {
      this.adUnitId = adUnitId;
      this.sessionId = sessionId;
      this.adRequest = adRequest;
   }
}
