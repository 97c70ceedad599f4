/*
 * Copies a message's text to the clipboard on click, and on clicks where the shared copy counter
 * is a multiple of nine puts an interstitial ad first. In the ad case it shows the loading view,
 * then either loads a new ad (when the adapter holds none) or shows the cached one; the copy
 * itself is deferred to the load-failure, dismissal or show-failure callbacks. Other clicks copy
 * at once. The counter in MessageActivity goes up after every click, apart from the share counter.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CopyClickListener implements View.OnClickListener {
    /**
     * Shared adapter state: context, messages list, cached copyAd and its request, and the enabled
     * flag read when a load completes.
     */
    public final FavoriteMessageAdapter controller;
    /**
     * Index into controller.messages, read only when the copy runs, which in the ad case is after
     * the ad closes.
     */
    public final int position;

    public CopyClickListener(FavoriteMessageAdapter controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every ninth copy shows an interstitial before copying.
        if (MessageActivity.copyClickCount % 9 == 0) {
            // Counts 0, 9 and 18 take this branch (18 % 9 == 0); a count of 10 gives 1 and copies
            // directly. The loading view stays up until a callback hides it.
            MessageActivity.loadingView.setVisibility(View.VISIBLE);
            if (controller.copyAd == null) {
                // Set just before the load so onAdLoaded shows the ad when it arrives; onAdLoaded
                // skips show if the flag is false by then.
                controller.enabled = true;
                // Loading is asynchronous, so onClick returns and increments the counter before
                // either callback below runs.
                InterstitialAd.load(controller.context, "YOUR_COPY_AD_UNIT_ID",
                        controller.copyAdRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                controller.copyAd = interstitialAd;
                                // The callback is set before show is called, so dismissal and
                                // failure reach it however soon they are reported.
                                controller.copyAd.setFullScreenContentCallback(new CopyAdCallback(CopyClickListener.this));
                                // Shows only while enabled is set; show takes an Activity, so
                                // controller.context must be a MessageActivity or the cast throws
                                // ClassCastException.
                                if (controller.enabled)
                                    controller.copyAd.show((MessageActivity) controller.context);
                                Log.i("TAG", "onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Toast.makeText(controller.context, "qqqq" + loadAdError.toString(), Toast.LENGTH_SHORT).show();
                                Log.d("TAG", loadAdError.toString());
                                MessageActivity.loadingView.setVisibility(View.GONE);
                                // No ad was obtained, so the copy happens here instead, after the
                                // error toast.
                                controller.copyAd = null;
                                ClipboardManager clipboard = (ClipboardManager) controller.context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("label", controller.messages.get(position).text);
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(controller.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                // A cached ad gets an inline callback with the same dismissal and failure behavior
                // as CopyAdCallback, replacing any callback set when it was loaded.
                controller.copyAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        controller.copyAd = null;
                        ClipboardManager clipboard = (ClipboardManager) controller.context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", controller.messages.get(position).text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(controller.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        controller.copyAd = null;
                        ClipboardManager clipboard = (ClipboardManager) controller.context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", controller.messages.get(position).text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(controller.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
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
                });
                // Shown at once; the copy waits for dismissal or a show failure.
                controller.copyAd.show((MessageActivity) controller.context);
            }
        } else {
            // Non-ad clicks copy synchronously with no loading view.
            ClipboardManager clipboard = (ClipboardManager) controller.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", controller.messages.get(position).text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(controller.context, "تم النسخ الي الحافظة", Toast.LENGTH_SHORT).show();
        }
        // Runs on every click, including ad clicks whose copy is still pending.
        MessageActivity.copyClickCount = MessageActivity.copyClickCount + 1;
    }
}
