/*
 * Finishes a copy that was held back for an interstitial ad. When the ad is dismissed or fails to
 * show, it hides the shared loading view, clears the adapter's cached copy ad and puts the
 * selected message's text on the clipboard with a confirmation toast; the other three events only
 * log.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class CopyAdCallback extends FullScreenContentCallback {
    /**
     * Gives access to the adapter (context, message list, cached ad) and to the row position
     * chosen at click time.
     */
    public final CopyClickListener listener;

    public CopyAdCallback(CopyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "Ad dismissed fullscreen content.");
        MessageActivity.loadingView.setVisibility(View.GONE);
        // With copyAd null, the next ad-triggering click in CopyClickListener loads a new ad
        // instead of reusing this one.
        listener.controller.copyAd = null;
        ClipboardManager clipboard = (ClipboardManager) listener.controller.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read from the list now, when the ad closes, using the position stored in the
        // listener.
        ClipData clip = ClipData.newPlainText("label", listener.controller.messages.get(listener.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(listener.controller.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // A failed show still ends in the same copy, so the user gets the text either way.
        MessageActivity.loadingView.setVisibility(View.GONE);
        listener.controller.copyAd = null;
        ClipboardManager clipboard = (ClipboardManager)  listener.controller.context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", listener.controller.messages.get(listener.position).text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(listener.controller.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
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
