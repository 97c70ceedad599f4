/*
 * Handles full-screen events for an interstitial. When the ad is dismissed or fails to show, it
 * hides the home loading view, clears the category adapter's cached ad so the next ad tap loads a
 * new one, and opens MessageActivity for the owning listener's category. The other events only
 * log.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.adham.massegatyadh.HomeFragment;
import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class HomeAdRedirectCallback extends FullScreenContentCallback {

    public final MessageOpenClickListener owner;

    public HomeAdRedirectCallback(MessageOpenClickListener owner){

        super();
        this.owner=owner;

    }
    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("TAG", "Ad was clicked.");
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.d("TAG", "Ad dismissed fullscreen content.");

        // The dismissal and failure paths end the same way, so the user reaches the category
        // whether or not the ad was seen.
        HomeFragment.loadingView.setVisibility(View.GONE);
        owner.adapter.interstitialAd = null;
        Intent intent = new Intent(owner.adapter.context, MessageActivity.class);
        // Sends the string-array resource id at the owner's position, plus the position itself;
        // for example, position 1 sends R.array.Doyouknow.
        intent.putExtra("type", owner.adapter.messageArrayIds[owner.position]);
        intent.putExtra("position", owner.position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK lets the start succeed from a context that is not an Activity.
        owner.adapter.context.startActivity(intent);
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        HomeFragment.loadingView.setVisibility(View.GONE);

        owner.adapter.interstitialAd = null;
        Intent intent = new Intent(owner.adapter.context, MessageActivity.class);

        intent.putExtra("type", owner.adapter.messageArrayIds[owner.position]);
        intent.putExtra("position", owner.position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.adapter.context.startActivity(intent);
    }
    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("TAG", "Ad recorded an impression.");
    }
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("TAG", "Ad showed fullscreen content.");
    }
}
