package app.ads.rewarded;

/**
 * Handed to AdLoader.loadRewardedAd by its caller; the rewarded loader does not call it.
 */
public interface AdLoadListener {
}
