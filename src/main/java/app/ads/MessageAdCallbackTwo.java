package app.ads;

import android.util.Log;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears MessageActivity's interstitialAdTwo after it is dismissed or fails to show.
 */
public class MessageAdCallbackTwo extends FullScreenContentCallback {
    public final MessageActivity.HostTwo owner;
    public MessageAdCallbackTwo(MessageActivity.HostTwo owner){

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

        // A used interstitial can't be shown again, so the next use has to load a fresh one.
        owner.outer.interstitialAdTwo = null;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("ContentValues", "Ad failed to show fullscreen content.");

        owner.outer.interstitialAdTwo = null;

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
