/*
 * Lists one category's messages and loads five interstitials for them when the activity is
 * created. The category comes from the intent's extras. "position" picks the title, which becomes
 * the screen title and is stored with each message. "type" picks the string array whose entries
 * become the messages. Each HostN callback stores its loaded ad in the matching interstitialAdN
 * field and attaches MessageAdCallbackN, so each ad has its own full-screen handler.
 * FavoriteMessageAdapter receives the messages, the five ad fields and the shared AdRequest.
 */
package com.adham.massegatyadh;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.FavoriteMessageAdapter;
import app.ads.Message;
import app.ads.MessageAdCallbackFive;
import app.ads.MessageAdCallbackFour;
import app.ads.MessageAdCallbackOne;
import app.ads.MessageAdCallbackThree;
import app.ads.MessageAdCallbackTwo;

import java.util.ArrayList;

/**
 * The messages of one category, started with extras "type" (the string array) and "position"
 * (the category's index in the titles).
 */
public class MessageActivity extends Activity {

    // Shown while an ad is on its way.
    public static View loadingView;
    // Each action shows an interstitial when its counter is a multiple of nine.
    public static int copyClickCount, shareClickCount, messengerClickCount, instagramClickCount, whatsAppClickCount;
    public InterstitialAd interstitialAdOne, interstitialAdTwo, interstitialAdThree, interstitialAdFour, interstitialAdFive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        // Static, so a newer MessageActivity replaces the view held for an older one.
        loadingView = findViewById(R.id.loading);
        // One AdRequest and one ad unit ID serve all five loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // The five loads run independently and can finish in any order; each result lands only in
        // its own field.
        InterstitialAd.load(this, adUnitId, adRequest, new HostOne(this));
        InterstitialAd.load(this, adUnitId, adRequest, new HostTwo(this));
        InterstitialAd.load(this, adUnitId, adRequest, new HostThree(this));
        InterstitialAd.load(this, adUnitId, adRequest, new HostFour(this));
        InterstitialAd.load(this, adUnitId, adRequest, new HostFive(this));

        // A missing "position" extra reads as 0, so the first title is used.
        String title = getResources().getStringArray(R.array.category_titles)[getIntent().getIntExtra("position", 0)];
        setTitle(title);
        ArrayList<Message> messages = new ArrayList<>();
        // "type" must name a string-array resource; one message is made for each entry, in array
        // order.
        for (String text : getResources().getStringArray(getIntent().getIntExtra("type", 0))) {
            messages.add(new Message(text, title));
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The single AdRequest is passed five times, once for each of the adapter's request
        // parameters.
        list.setAdapter(new FavoriteMessageAdapter(this, messages, interstitialAdOne, adRequest, adRequest, adRequest,
                adRequest, adRequest, interstitialAdTwo, interstitialAdThree, interstitialAdFour, interstitialAdFive));
    }

    /**
     * Receives the first load's ad and stores it in interstitialAdOne.
     */
    public static class HostOne extends InterstitialAdLoadCallback {
        public final MessageActivity outer;

        public HostOne(MessageActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            outer.interstitialAdOne = interstitialAd;
            // MessageAdCallbackOne receives this Host, and through outer the activity, so its
            // handling can reach the activity's fields.
            interstitialAd.setFullScreenContentCallback(new MessageAdCallbackOne(this));
        }
    }

    /**
     * Same as HostOne, for interstitialAdTwo and MessageAdCallbackTwo.
     */
    public static class HostTwo extends InterstitialAdLoadCallback {
        public final MessageActivity outer;

        public HostTwo(MessageActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            outer.interstitialAdTwo = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new MessageAdCallbackTwo(this));
        }
    }

    /**
     * Same as HostOne, for interstitialAdThree and MessageAdCallbackThree.
     */
    public static class HostThree extends InterstitialAdLoadCallback {
        public final MessageActivity outer;

        public HostThree(MessageActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            outer.interstitialAdThree = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new MessageAdCallbackThree(this));
        }
    }

    /**
     * Same as HostOne, for interstitialAdFour and MessageAdCallbackFour.
     */
    public static class HostFour extends InterstitialAdLoadCallback {
        public final MessageActivity outer;

        public HostFour(MessageActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            outer.interstitialAdFour = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new MessageAdCallbackFour(this));
        }
    }

    /**
     * Same as HostOne, for interstitialAdFive and MessageAdCallbackFive.
     */
    public static class HostFive extends InterstitialAdLoadCallback {
        public final MessageActivity outer;

        public HostFive(MessageActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            outer.interstitialAdFive = interstitialAd;
            interstitialAd.setFullScreenContentCallback(new MessageAdCallbackFive(this));
        }
    }
}
