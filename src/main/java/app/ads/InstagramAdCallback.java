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
 * Ad callback for the Instagram share path: both onAdDismissedFullScreenContent() and
 * onAdFailedToShowFullScreenContent() hide the loading view, clear the stored ad and share the text to Instagram.
 */
public class InstagramAdCallback extends FullScreenContentCallback {


public final InstagramAdClickListener owner;

    /**
     * Holds the click listener so the adapter and position are read when the callback fires.
     */
    public InstagramAdCallback(InstagramAdClickListener owner) {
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

        // loadingView is static on MessageActivity, so hiding it affects the whole screen.
        MessageActivity.loadingView.setVisibility(View.GONE);
        // Cleared so the next ad click loads a new ad.
        owner.holder.instagramAd = null;
        // Set the ad reference to null so you don't show the ad a second time.

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, owner.holder.messages.get(owner.position).text);
        sendIntent.setType("text/plain");
        // Pinned to Instagram; if it is missing, startActivity throws and the catch below shows a
        // toast.
        sendIntent.setPackage("com.instagram.android");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            owner.holder.context.startActivity(sendIntent);
        }catch (ActivityNotFoundException ex){

            Toast.makeText(owner.holder.context,"Please Install instagram\"",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("TAG", "Ad failed to show fullscreen content.");
        // Same steps as onAdDismissedFullScreenContent(), so a failed show still shares.
        MessageActivity.loadingView.setVisibility(View.GONE);
        owner.holder.instagramAd = null;        // Set the ad reference to null so you don't show the ad a second time.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, owner.holder.messages.get(owner.position).text);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.instagram.android");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try{
            owner.holder.context.startActivity(sendIntent);
        }catch (ActivityNotFoundException ex){

            Toast.makeText(owner.holder.context,"Please Install instagram\"",Toast.LENGTH_SHORT).show();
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
