package app.ads;

import android.util.Log;

import com.adham.massegatyadh.HomeFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the home host's interstitial once it has been used, so the next show needs a new load.
 */
public class HomeAdCallback extends FullScreenContentCallback {
    public final HomeFragment.Host owner;
    public HomeAdCallback(HomeFragment.Host owner){

        super();
        this.owner=owner;

    }
    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("ContentValues", "Ad was clicked.");
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("ContentValues", "Ad dismissed fullscreen content.");

        // A shown interstitial can't be shown again, so clearing the reference makes the next use
        // load a new one.
        owner.outer.interstitialAd = null;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("ContentValues", "Ad failed to show fullscreen content.");

        // A failed show is cleared the same way, so a broken ad is not retried.
        owner.outer.interstitialAd = null;
    }
    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("ContentValues", "Ad recorded an impression.");
    }
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("ContentValues", "Ad showed fullscreen content.");
    }
}
