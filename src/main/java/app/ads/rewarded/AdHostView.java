/*
 * Declares the host an ad view exposes. It joins the AdWebView and AdMessageHandler contracts with
 * ad-level controls: muting, pausing and resuming, scheduled refresh, sizing and orientation. It
 * also gives access to the ad's config, listeners, overlay and hosting Activity, and stores and
 * looks up components by ad id through putComponent and getAdComponent.
 */
package app.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import app.ads.base.AdSizeSpec;

public interface AdHostView extends AdWebView, AdMessageHandler {
   String getCreativeId();

   void setMuted(boolean mute);

   void scheduleRefresh(boolean register, long interval);

   AdViewport getAdViewport();

   void pauseAd();

   AdComponentHandle getAdComponent(String adId);

   AdSizeSpec getAdSize();

   void resumeAd();

   AdConfigInfo getAdConfig();

   AdListenerHolder getAdListener();

   AdInfo getAdInfo();

   AdOverlayController getAdOverlay();

   void setAdWidth(int width);

   Activity getActivity();

   String getAdUnitId();

   int getAdTimeout();

   void setAdFlags(int flags);

   int getRequestedWidth();

   int getRequestedHeight();

   Context getContext();

   void setBackgroundColor(int color);

   void setMinHeight(int minheight);

   void putComponent(String adId, AdComponentHandle component);

   AdWebListener getWebListener();

   void setWebListener(AdWebListener adWebViewClient);

   void setOrientation(int orientation);
}
