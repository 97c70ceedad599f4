/*
 * Starts a plain-text share of a message on click, placing an interstitial ad before it on clicks
 * where the shared share counter is a multiple of nine. For those clicks it shows the loading view
 * and either loads a new ad, when the adapter holds none, or shows the cached one; the share
 * intent is then sent from the load-failure, dismissal or show-failure callbacks. Other clicks
 * send the intent at once. The counter in MessageActivity is incremented after every click,
 * separately from the copy counter.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ShareClickListener implements View.OnClickListener {
    /**
     * Shared adapter state: context, cached shareAd and its request, and the enabled flag read
     * when a load completes.
     */
    public final FavoriteMessageAdapter controller;
    /**
     * The message object itself is kept, so the text shared is whatever it holds when the intent
     * is built.
     */
    public final Message message;

    public ShareClickListener(FavoriteMessageAdapter controller, Message message) {
        this.controller = controller;
        this.message = message;
    }


    @Override
    public void onClick(View v) {
        // Every ninth share shows an interstitial before sharing.
        if (MessageActivity.shareClickCount % 9 == 0) {
            // For example counts 0 and 9 take this branch and 5 does not; the loading view stays
            // visible until a callback hides it.
            MessageActivity.loadingView.setVisibility(View.VISIBLE);
            if (controller.shareAd == null) {
                // Set before loading so onAdLoaded shows the ad; if the flag is false when loading
                // ends, the ad is cached in shareAd but not shown.
                controller.enabled = true;
                // The load completes later, so onClick has already incremented the counter when
                // either callback runs.
                InterstitialAd.load(controller.context, "YOUR_SHARE_AD_UNIT_ID",
                        controller.shareAdRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                controller.shareAd = interstitialAd;
                                // Set before show, so an event reported at once still reaches it.
                                controller.shareAd.setFullScreenContentCallback(new ShareAdCallback(ShareClickListener.this));
                                // show takes an Activity, so controller.context must be a
                                // MessageActivity or the cast throws.
                                if (controller.enabled)
                                    controller.shareAd.show((MessageActivity) controller.context);
                                Log.i("TAG", "onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.d("TAG", loadAdError.toString());
                                MessageActivity.loadingView.setVisibility(View.GONE);
                                // Without an ad the share is sent here, so it still happens.
                                controller.shareAd = null;
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                controller.context.startActivity(sendIntent);
                            }
                        });
            } else {
                // The cached ad gets an inline callback that matches ShareAdCallback, replacing
                // whatever callback it carried.
                controller.shareAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        controller.shareAd = null;
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        controller.context.startActivity(sendIntent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        controller.shareAd = null;
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        controller.context.startActivity(sendIntent);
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
                // Shown at once; the intent waits for dismissal or a show failure.
                controller.shareAd.show((MessageActivity) controller.context);
            }
        } else {
            // Non-ad clicks share right away without touching the loading view.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message.text);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            controller.context.startActivity(sendIntent);
        }
        // Counted for every click, including ad clicks whose share is still pending.
        MessageActivity.shareClickCount = MessageActivity.shareClickCount + 1;
    }
}
