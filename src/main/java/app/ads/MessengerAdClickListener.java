/*
 * Shares a message's text to Facebook Messenger on a tap, and on each tap whose shared static
 * count in MessageActivity is a multiple of nine shows an interstitial ad first. The ad slot, the
 * ad request, the enabled flag, the context and the message list all sit on the
 * FavoriteMessageAdapter, so every row's listener works on the same ad. A stored ad gets an inline
 * callback and is shown at once; otherwise a new ad is loaded and MessengerAdCallback handles it.
 * The dismiss, failed-show and failed-load paths each hide the loading view, clear the slot and
 * then send the share.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MessengerAdClickListener implements View.OnClickListener {

    /**
     * Adapter providing the context, the messages list and the messengerAd slot; position indexes
     * that list whenever a share intent is built.
     */
    public final FavoriteMessageAdapter holder;
    public final int position;

    public MessengerAdClickListener(FavoriteMessageAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Periodically show an interstitial ad before sharing
        if(MessageActivity.messengerClickCount%9 == 0){

            // Shown for the ad step only; the dismiss and failure paths set it back to GONE.
            MessageActivity.loadingView.setVisibility(View.VISIBLE);

            // The slot is non-null only for an ad loaded on an earlier ad tap that no dismiss or
            // failure has cleared yet.
            if(holder.messengerAd!=null){

                // The callback is set before show() is called on the stored ad, so an event
                // reported at once still reaches it.
                holder.messengerAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("TAG", "Ad was clicked.");
                    }

                    // Runs once the user closes the ad, releasing the share that waited behind it.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        holder.messengerAd = null;
                        // Set the ad reference to null so you don't show the ad a second time.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        // The message is fetched when the ad closes, so the list must still hold
                        // this position at that moment.
                        sendIntent.putExtra(Intent.EXTRA_TEXT,  holder.messages.get(position).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.facebook.orca");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try{
                            // Only Messenger can take this intent; without it installed
                            // startActivity throws ActivityNotFoundException and a short toast
                            // replaces the share.
                            holder.context.startActivity(sendIntent);
                        }catch (ActivityNotFoundException ex){

                            Toast.makeText(holder.context,"Please Install Facebook Messenger",Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Mirrors the dismiss path, so a failed show still leads to the share.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        holder.messengerAd = null;

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.facebook.orca");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try{
                            holder.context.startActivity(sendIntent);
                        }catch (ActivityNotFoundException ex){

                            Toast.makeText(holder.context,"Please Install Facebook Messenger",Toast.LENGTH_SHORT).show();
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
                });
                // holder.context is cast because show() needs an Activity; any other context type
                // throws ClassCastException.
                holder.messengerAd.show((MessageActivity)holder.context);
            }
            else{

                // Set before the load, so onAdLoaded() further down calls show() unless something else clears
                // the flag while the load runs.
                holder.enabled = true ;
                // Returns at once; the counter is incremented before the load reports success or
                // failure.
                InterstitialAd.load(
                        holder.context,
                        "YOUR_MESSENGER_AD_UNIT_ID",
                        holder.messengerAdRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError i) {
                                // Handle the error.
                                Log.d("TAG",i.toString());
                                // A failed load skips the ad entirely and shares immediately.
                                MessageActivity.loadingView.setVisibility(View.GONE);
                                holder.messengerAd = null;
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text);
                                sendIntent.setType("text/plain");
                                sendIntent.setPackage("com.facebook.orca");
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                try{
                                    holder.context.startActivity(sendIntent);
                                }catch (ActivityNotFoundException ex){

                                    Toast.makeText(holder.context,"Please Install Facebook Messenger",Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // Kept on the adapter even when show() is skipped below, so the
                                // next ad tap can show it through the stored-ad branch.
                                holder.messengerAd = interstitialAd;

                                // MessengerAdCallback is tied to this listener, so the share after
                                // this ad uses this listener's position; the stored-ad branch
                                // later swaps in its own inline callback.
                                holder.messengerAd.setFullScreenContentCallback(new MessengerAdCallback(MessengerAdClickListener.this));

                                if(holder.enabled) holder.messengerAd.show((MessageActivity)holder.context);

                                Log.i("TAG", "onAdLoaded");
                            }
                        });


            }
        }
        else {
            // Eight of every nine taps land here and share directly, with no loading view.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.facebook.orca");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try{
                holder.context.startActivity(sendIntent);
            }catch (ActivityNotFoundException ex){

                Toast.makeText(holder.context,"Please Install Facebook Messenger",Toast.LENGTH_SHORT).show();
            }
        }
        // Incremented on both branches: with the counter at 0 the ad path runs, counts 1 to 8 go
        // straight to Messenger, and count 9 shows an ad again.
        MessageActivity.messengerClickCount++;
    }
}
