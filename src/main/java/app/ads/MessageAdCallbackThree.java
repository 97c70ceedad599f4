package app.ads;

import android.util.Log;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears MessageActivity's interstitialAdThree after it is dismissed or fails to show.
 */
public class MessageAdCallbackThree extends FullScreenContentCallback {
    public final MessageActivity.HostThree owner;
    public MessageAdCallbackThree(MessageActivity.HostThree owner){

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
        owner.outer.interstitialAdThree = null;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("ContentValues", "Ad failed to show fullscreen content.");

        owner.outer.interstitialAdThree = null;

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
