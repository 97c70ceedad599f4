/*
 * Builds the home grid of category cards and starts loading one interstitial when its view is
 * created. The cards go to CategoryAdapter, together with the AdRequest and the interstitialAd
 * field. When the load ends, Host stores the ad in that field and attaches HomeAdCallback, which
 * receives the ad's full-screen events.
 */
package com.adham.massegatyadh;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.Category;
import app.ads.CategoryAdapter;
import app.ads.HomeAdCallback;

import java.util.ArrayList;

/**
 * The grid of categories, one card per entry of CategoryAdapter.messageArrayIds.
 */
public class HomeFragment extends Fragment {

    // Shown while an ad is on its way.
    public static View loadingView;
    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout, container, false);
        // Static, so each newly created view replaces the one held before.
        loadingView = view.findViewById(R.id.loading);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous; its ad arrives later, through Host.onAdLoaded.
        InterstitialAd.load(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new Host(this));

        ArrayList<Category> categories = new ArrayList<>();
        CategoryAdapter adapter = new CategoryAdapter(getActivity(), categories, interstitialAd, adRequest);
        String[] titles = getResources().getStringArray(R.array.category_titles);
        for (int i = 0; i < titles.length; i++) {
            // Title i reads adapter.messageArrayIds[i], so that array needs at least as many
            // entries as category_titles; a card's count is the length of the matching string
            // array.
            categories.add(new Category(titles[i], getResources().getStringArray(adapter.messageArrayIds[i]).length));
        }
        RecyclerView list = view.findViewById(R.id.list);
        // Two columns of cards.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(adapter);
        return view;
    }

    /**
     * Keeps the preloaded interstitial in the fragment; HomeAdCallback clears it once used.
     */
    public static class Host extends InterstitialAdLoadCallback {
        public final HomeFragment outer;

        public Host(HomeFragment outer) {
            this.outer = outer;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            outer.interstitialAd = interstitialAd;
            // Set as soon as the ad arrives, so HomeAdCallback gets this Host, and through outer
            // the fragment, before the ad is shown.
            interstitialAd.setFullScreenContentCallback(new HomeAdCallback(this));
        }
    }
}
