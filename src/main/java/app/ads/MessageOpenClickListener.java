/*
 * Handles a tap on a category card. Most taps open MessageActivity for that category at once, but
 * when the shared click count is a multiple of nine, an interstitial is shown first. The activity
 * then opens after the ad is dismissed or fails to show or load. An ad already cached in the
 * adapter is shown right away; otherwise one is loaded, cached and shown from the load callback.
 * The count is raised after every tap, whichever branch ran.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.adham.massegatyadh.HomeFragment;
import com.adham.massegatyadh.MainActivity;
import com.adham.massegatyadh.MessageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MessageOpenClickListener implements View.OnClickListener {


    /**
     * Supplies the context, ad request, cached ad, enabled flag and messageArrayIds;
     * HomeAdRedirectCallback reaches the same adapter through this field.
     */
    public final CategoryAdapter adapter;
    public final int position;

    public MessageOpenClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // An interstitial ad is shown on every ninth click
        if(MainActivity.clickCount%9==0) {
                // The loading view stays visible until an ad outcome arrives; the callbacks and
                // the load-failure branch hide it before navigating.
                HomeFragment.loadingView.setVisibility(View.VISIBLE);
                // A null cache means no ad is ready, so one is loaded. The callbacks reset the
                // cache to null after a show ends or fails.
                if (adapter.interstitialAd == null) {

                    // onAdLoaded reads this flag before showing, because the load finishes later
                    // in a callback.
                    adapter.enabled = true;
                    // Loading is asynchronous, so onClick returns and clickCount is raised before
                    // either callback below runs.
                    InterstitialAd.load(adapter.context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                            adapter.adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // The ad is cached so the redirect callback can clear it once
                                    // the show ends.
                                    adapter.interstitialAd = interstitialAd;
                                    // The callback is set before show() is called, so a show that
                                    // fails at once still reaches it.
                                    adapter.interstitialAd.setFullScreenContentCallback(
                                            new HomeAdRedirectCallback(MessageOpenClickListener.this));
                                    if (adapter.enabled) {
                                        // Showing needs an Activity, so the adapter's context must
                                        // be a MainActivity here.
                                        interstitialAd.show((MainActivity) adapter.context);
                                    }
                                    Log.i("TAG", "onAdLoaded");
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Handle the error
                                    Log.d("TAG", loadAdError.toString());
                                    // With no ad to show, the user still reaches the category: the
                                    // spinner is hidden and the category opens directly.
                                    HomeFragment.loadingView.setVisibility(View.GONE);

                                    adapter.interstitialAd = null;
                                    Intent intent = new Intent(adapter.context, MessageActivity.class);

                                    // "type" is the string-array resource id for this card; for
                                    // example, position 4 sends R.array.Thoughts.
                                    intent.putExtra("type", adapter.messageArrayIds[position]);
                                    intent.putExtra("position", position);
                                    // NEW_TASK lets startActivity run from a context that is not
                                    // an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    adapter.context.startActivity(intent);



                                }
                            });
                } else {
                    // A cached ad gets this inline callback. On dismissal or a failed show, it
                    // hides the spinner, clears the cache and opens the category, just as
                    // HomeAdRedirectCallback does.
                    adapter.interstitialAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d("TAG", "Ad was clicked.");
                                }
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    Log.d("TAG", "Ad dismissed fullscreen content.");

    HomeFragment.loadingView.setVisibility(View.GONE);
                                    adapter.interstitialAd = null;
                                    Intent intent = new Intent(adapter.context, MessageActivity.class);

                                    intent.putExtra("type", adapter.messageArrayIds[position]);
                                    intent.putExtra("position", position);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    adapter.context.startActivity(intent);
                                }
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e("TAG", "Ad failed to show fullscreen content.");
                                    HomeFragment.loadingView.setVisibility(View.GONE);

                                    adapter.interstitialAd = null;
                                    Intent intent = new Intent(adapter.context, MessageActivity.class);

                                    intent.putExtra("type", adapter.messageArrayIds[position]);
                                    intent.putExtra("position", position);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    adapter.context.startActivity(intent);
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
                    // The ad is shown at once; navigation waits for the callback above.
                    adapter.interstitialAd.show((Activity) adapter.context);
                }

        }else {
        // Outside the ad branch, the category opens without the spinner.
        Intent intent = new Intent(adapter.context, MessageActivity.class);
        intent.putExtra("type", adapter.messageArrayIds[position]);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
       // This runs on every tap, before any ad callback. For example, taps that see counts 0, 9
       // and 18 take the ad branch and leave the count at 1, 10 and 19.
       MainActivity.clickCount++;
    }
}
