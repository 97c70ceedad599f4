package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callback for the Messenger share path: whichever of onAdDismissedFullScreenContent() or
 * onAdFailedToShowFullScreenContent() runs, the hidden loading view is cleared and the message is then shared to Messenger.
 */
public class MessengerAdCallback extends FullScreenContentCallback {


public final MessengerAdClickListener owner;

    /**
     * Holds the click listener so the adapter, message list and position are read when the
     * callback fires, not when it is built.
     */
    public MessengerAdCallback(MessengerAdClickListener owner) {
        this.owner = owner;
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
        // The loading view is static on MessageActivity, so this hides it for the whole screen,
        // not just this row.
        MessageActivity.loadingView.setVisibility(View.GONE);
        // Clearing the stored ad makes the next ad click load a new one instead of reusing this
        // one.
        owner.holder.messengerAd = null;
        // Set the ad reference to null so you don't show the ad a second time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, owner.holder.messages.get(owner.position).text);
        sendIntent.setType("text/plain");
        // The package is pinned, so the send goes only to Messenger and never shows a chooser.
        sendIntent.setPackage("com.facebook.orca");
        // Needed because the context is an adapter's context and may not be an Activity.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If Messenger is not installed, startActivity throws and the user gets a toast instead of
        // a crash.
        try {
            owner.holder.context.startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {

            Toast.makeText(owner.holder.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // Same steps as onAdDismissedFullScreenContent(), so a failed show still ends in the share.
        MessageActivity.loadingView.setVisibility(View.GONE);
        owner.holder.messengerAd = null;        // Set the ad reference to null so you don't show the ad a second time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, owner.holder.messages.get(owner.position).text);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.facebook.orca");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            owner.holder.context.startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {

            Toast.makeText(owner.holder.context, "Please Install Facebook Messenger", Toast.LENGTH_SHORT).show();
        }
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
