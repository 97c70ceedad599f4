package app.ads.rewarded;

import app.ads.base.client.AdRequestParcel;

/**
 * A rewarded load's request and the ad unit ID it is for.
 */
public final class RewardedAdRequest {
   public final AdRequestParcel info;
   public final String adUnitId;

   /**
    * Holds both as given; neither is checked for null.
    */
   public RewardedAdRequest(AdRequestParcel info, String adUnitId) {
      this.info = info;
      this.adUnitId = adUnitId;
   }
}
