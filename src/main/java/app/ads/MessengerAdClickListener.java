package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.adham.massegatyadh.MessageActivity;

/**
 * Shares a favorite message to Messenger, putting an ad in front of some of the shares.
 */
public class MessengerAdClickListener implements View.OnClickListener {

    public final FavoriteMessageAdapter holder;
    public final int position;

    public MessengerAdClickListener(FavoriteMessageAdapter holder0, int position0) {
        this.holder = holder0 ;
        this.position = position0 ;
    }

    @Override
    public void onClick(View view) {
        // Periodically show an interstitial ad before sharing
        if(MessageActivity.messengerClickCount%9 == 0){

            // Shown until one of the callbacks below hides it again.
            MessageActivity.loadingView.setVisibility(View.VISIBLE);

            // A stored ad is used first; otherwise a new one is loaded and the share waits for the
            // load.
            if(holder.bannerAd!=null){

                holder.bannerAd.e((MessageActivity)holder.context);

                // The callback is set after e() is called on the stored ad.
                holder.bannerAd.c(new d.c.b.a.a.k() {
                    @Override
                    public void a() {
                        // Called when a click is recorded for an ad.
                        Log.d("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void b() {
                        // Called when ad is dismissed.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        // Only b() clears the stored ad; c() leaves it set, so the same ad is
                        // tried again on the next ad click.
                        holder.bannerAd = null;
                        // Set the ad reference to null so you don't show the ad a second time.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT,  holder.messages.get(position).text);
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
                    public void c(d.c.b.a.a.a adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        // The stored ad is not cleared here.
                        MessageActivity.loadingView.setVisibility(View.GONE);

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
                    public void d() {
                        // Called when an impression is recorded for an ad.
                        Log.d("TAG", "Ad recorded an impression.");
                    }

                    @Override
                    public void e() {
                        // Called when ad is shown.
                        Log.d("TAG", "Ad showed fullscreen content.");
                    }
                });
            }
            else{

                // Set before the load, so b() further down calls e() unless something else clears
                // the flag while the load runs.
                holder.enabled = true ;
                d.c.b.a.a.b0.a.b(
                        holder.context,
                        "YOUR_MESSENGER_AD_UNIT_ID",
                        holder.tertiaryAd,
                        new d.c.b.a.a.b0.b_2() {
                            // A failed load still shares, so the user never loses the share
                            // because of the ad.
                            @Override
                            public void a(d.c.b.a.a.l i) {
                                // Handle the error.
                                Log.d("TAG",i.toString());
                                MessageActivity.loadingView.setVisibility(View.GONE);
                                holder.bannerAd = null;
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
                            public void b(d.c.b.a.a.b0.a interstitialAd) {
                                holder.bannerAd = interstitialAd;

                                // The ad is stored even when the flag is false, so the next ad
                                // click can use it.
                                if(holder.enabled) holder.bannerAd.e((MessageActivity)holder.context);

                                // The share for this path happens in the MessengerAdCallback set
                                // here.
                                holder.bannerAd.c(new MessengerAdCallback(MessengerAdClickListener.this));

                                Log.i("TAG", "onAdLoaded");
                            }
                        });


            }



            // Together with the increment at the end of onClick, this adds two per ad click.
            MessageActivity.messengerClickCount++;
        }
        else {
            // Clicks without an ad share straight away.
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
        MessageActivity.messengerClickCount++;
    }
}
