/*
 * Finishes a share that was held back for an interstitial ad. On dismissal or a failed show it
 * hides the shared loading view, clears the adapter's cached share ad and starts a plain-text
 * ACTION_SEND intent with the listener's message; the other events only log.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ShareAdCallback extends FullScreenContentCallback {
    /**
     * Source of the adapter (context, cached shareAd) and of the Message captured when the
     * listener was built.
     */
    public final ShareClickListener listener;

    public ShareAdCallback(ShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "Ad dismissed fullscreen content.");
        MessageActivity.loadingView.setVisibility(View.GONE);
        // Clearing shareAd makes the next ad-triggering share click load a new ad.
        listener.controller.shareAd = null;
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Concatenating with an empty string turns a null text into the literal string "null"
        // instead of a null extra.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + listener.message.text);
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.controller.context.startActivity(sendIntent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        MessageActivity.loadingView.setVisibility(View.GONE);
        listener.controller.shareAd = null;
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + listener.message.text);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.controller.context.startActivity(sendIntent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("TAG", "Ad recorded an impression.");
    }

    @Override
    public void onAdClicked() {
        // Called when ad is clicked.
        Log.d("TAG", "Ad was clicked.");
    }
}
