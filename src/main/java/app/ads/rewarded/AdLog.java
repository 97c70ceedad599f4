/*
 * Sends the ad code's error and info lines to Android's log, all under one tag.
 */
package app.ads.rewarded;

import android.util.Log;

/**
 * The ad code's log.
 */
public final class AdLog {
   public static final String TAG = "Ads";

   public static void error(String message) {
      Log.e(TAG, message);
   }

   public static void info(String message) {
      Log.i(TAG, message);
   }
}
