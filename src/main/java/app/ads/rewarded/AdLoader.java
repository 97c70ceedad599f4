package app.ads.rewarded;

import app.ads.base.client.AdRequestParcel;

/**
 * Loads rewarded ads; loadRewardedAd returns false when it refuses a request.
 */
public interface AdLoader {
   boolean isReady();

   /**
    * False when the ad unit ID is null or another load is still pending.
    */
   boolean loadRewardedAd(AdRequestParcel request, String adUnitId, AdLoadListener loadListener, AdLoadCallback rewardedListener);
}
