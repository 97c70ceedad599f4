package app.common;

import android.content.Context;

import app.ads.base.client.AdRequestParcel;
import app.ads.rewarded.AdRequestConfig;
import app.ads.rewarded.AdTracer;

/**
 * Helpers of the ad loaders: the test state, a config's label for logs, and load tracers.
 */
public final class AdUtil {
   // Whether the latest request was a test request.
   public static volatile boolean testState;

   public static void initTestState(Context context, boolean isTest) {
      // Each call overwrites it, so only the most recent request's bit is kept.
      testState = isTest;
   }

   public static String formatOf(AdRequestConfig config) {
      // Example: unit "u1" and session "3f" give "u1 (session 3f)".
      return config.adUnitId + " (session " + config.sessionId + ")";
   }

   public static AdTracer createTracer(Context context, String label, int stage, AdRequestParcel request) {
      return new AdTracer(label, stage, request.requestId);
   }
}
