package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.adham.massegatyadh.MessageActivity;

/**
 * Shares a favorite message to WhatsApp, putting an ad in front of some of the shares.
 */
public class WhatsAppAdClickListener implements View.OnClickListener {


    public final FavoriteMessageAdapter holder;
    public final int position;

    public WhatsAppAdClickListener(FavoriteMessageAdapter holder0, int position0) {
        this.holder = holder0;
        this.position = position0;
    }

    @Override
    public void onClick(View view) {
        // Periodically show an interstitial ad before sharing
        if(MessageActivity.whatsAppClickCount%9 == 0){

            // Stays visible until a callback below hides it.
            MessageActivity.loadingView.setVisibility(View.VISIBLE);


            // A stored ad is used first; otherwise a new one is loaded and the share waits for the
            // load.
            if(holder.rewardedAd!=null) {

                holder.rewardedAd.e((MessageActivity) holder.context);


                holder.rewardedAd.c(new d.c.b.a.a.k() {
                    @Override
                    public void a() {
                        // Called when a click is recorded for an ad.
                        Log.d("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void b() {
                        // Called when ad is dismissed.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        // Unlike the other paths, neither b() nor c() here clears the stored ad,
                        // so it stays set for later ad clicks.
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text );
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try{
                            holder.context.startActivity(sendIntent);
                        }catch (ActivityNotFoundException ex){

                            Toast.makeText(holder.context,"Please Install whatsapp",Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void c(d.c.b.a.a.a adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        MessageActivity.loadingView.setVisibility(View.GONE);
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text);
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try{
                            holder.context.startActivity(sendIntent);
                        }catch (ActivityNotFoundException ex){

                            Toast.makeText(holder.context,"Please Install whatsapp",Toast.LENGTH_SHORT).show();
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

            }else {

                // Set before the load, so b() further down calls e() unless the flag has been
                // cleared by then.
                holder.enabled = true ;
                d.c.b.a.a.b0.a.b(
                        holder.context,
                        "YOUR_WHATSAPP_AD_UNIT_ID",
                        holder.quinaryAd,
                        new d.c.b.a.a.b0.b_2() {
                            // A load failure still ends in the share.
                            @Override
                            public void a(d.c.b.a.a.l i) {
                                // Handle the error.
                                Log.d("TAG",i.toString());
                                MessageActivity.loadingView.setVisibility(View.GONE);
                                holder.rewardedAd = null;
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text );
                                sendIntent.setType("text/plain");
                                sendIntent.setPackage("com.whatsapp");
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try{
                                    holder.context.startActivity(sendIntent);
                                }catch (ActivityNotFoundException ex){

                                    Toast.makeText(holder.context,"Please Install whatsapp",Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void b(d.c.b.a.a.b0.a interstitialAd) {
                                // Stored even if e() is skipped, so a later ad click can use it.
                                holder.rewardedAd = interstitialAd;

                                if(holder.enabled) holder.rewardedAd.e((MessageActivity)holder.context);

                                // The share for this path happens in WhatsAppAdCallback, which
                                // does clear the stored ad.
                                holder.rewardedAd.c(new WhatsAppAdCallback(WhatsAppAdClickListener.this));

                                Log.i("TAG", "onAdLoaded");
                            }
                        });


            }

            // This and the increment at the end together add two per ad click.
            MessageActivity.whatsAppClickCount++;
        }
        else {

            // Clicks without an ad share straight away.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, holder.messages.get(position).text);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try{
                holder.context.startActivity(sendIntent);
            }catch (ActivityNotFoundException ex){

                Toast.makeText(holder.context,"Please Install whatsapp",Toast.LENGTH_SHORT).show();
            }
        }

        MessageActivity.whatsAppClickCount++;
    }
}
