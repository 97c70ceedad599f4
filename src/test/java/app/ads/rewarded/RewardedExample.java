/*
 * Runs the README example as a Robolectric test and prints what happens. The executor
 * Runnable::run runs posted tasks at once, so results are printed while loadRewardedAd or
 * pendingFuture.run is still on the stack. The outcome function makes a string from the pipeline's
 * ad unit and session IDs.
 */
package app.ads.rewarded;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.base.client.AdRequestParcel;

/**
 * The README's example: hands a RewardedAdLoader its parts and loads a rewarded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedExample {

    public static void main(String[] args) {
        // Lets the example run from main; failures print their traces, and the exit code is 0 only
        // if every test passed.
        Result result = JUnitCore.runClasses(RewardedExample.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void loadRewardedAd() {
        CallerParts parts = new CallerParts();
        parts.outcome = pipeline -> "rewarded ad for " + pipeline.pipelineConfig.adRequest.adUnitId
                + ", session " + pipeline.pipelineConfig.adRequest.sessionId;
        RewardedAdLoader loader = new RewardedAdLoader(RuntimeEnvironment.getApplication(), Runnable::run, parts, parts,
                null, new AdRequestConfigBuilder(), null);
        AdLoadCallback callback = new AdLoadCallback() {
            public void onAdLoaded(Object ad) {
                System.out.println("AdLoadCallback.onAdLoaded: " + ad);
            }

            public void onAdFailedToLoad(Throwable error) {
                System.out.println("AdLoadCallback.onAdFailedToLoad: " + error);
            }
        };
        AdRequestParcel request = new AdRequestParcel("request-1", false);
        System.out.println("load for example-rewarded-unit: " + loader.loadRewardedAd(request, "example-rewarded-unit", null, callback));
        // The first load is still pending, so this call returns false.
        System.out.println("second load while the first is in flight: " + loader.loadRewardedAd(request, "example-rewarded-unit", null, callback));
        // Refused, so it returns false; with a direct executor, any refusal task runs immediately.
        System.out.println("load with no ad unit ID: " + loader.loadRewardedAd(request, null, null, callback));
        System.out.println("the first load runs:");
        // Running the future completes the first load; the callback prints its ad string inline.
        loader.pendingFuture.run();
    }
}
