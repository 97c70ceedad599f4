/*
 * Checks RewardedAdLoader through CallerParts. The loader's executor is posted::add, so completion
 * tasks wait in posted until the test runs them, and the loader's behaviour can be checked between
 * the start and the end of a load. A second load is refused only while one is in flight. A missing
 * ad unit ID is refused before anything is staged. The test-request setting and the event reporter
 * each depend on a flag. Flags live in the process-wide ClientSingletons store and are cleared
 * after every test.
 */
package app.ads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.base.client.AdRequestParcel;
import app.ads.base.client.ClientSingletons;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoaderTest {
    private final List<Runnable> posted = new ArrayList<>();
    private final List<Object> received = new ArrayList<>();
    private final List<String> reported = new ArrayList<>();
    private final CallerParts parts = new CallerParts();
    private final AdRequestConfigBuilder configBuilder = new AdRequestConfigBuilder();
    private final AdOptionsProvider options = new AdOptionsProvider() { };
    /**
     * The same parts object serves as both the component factory and the request executor.
     */
    private final RewardedAdLoader loader = new RewardedAdLoader(RuntimeEnvironment.getApplication(), posted::add,
            parts, parts, null, configBuilder, options);

    private final AdLoadCallback callback = new AdLoadCallback() {
        public void onAdLoaded(Object ad) {
            received.add(ad);
        }

        public void onAdFailedToLoad(Throwable error) {
            received.add(error);
        }
    };

    @After
    public void clearFlags() {
        // The flag store outlives each test instance, so flags set here would otherwise leak into
        // later tests.
        ClientSingletons.instance.flagStore.values.clear();
    }

    private boolean load(String adUnitId, boolean isTest) {
        return loader.loadRewardedAd(new AdRequestParcel("request-7", isTest), adUnitId, null, callback);
    }

    /**
     * Running the future computes the outcome, which posts one task to posted; running the oldest
     * posted task delivers the result to callback.
     */
    private void finishLoad() {
        loader.pendingFuture.run();
        posted.remove(0).run();
    }

    @Test
    public void loadRunsThePipelineAndReachesTheCallback() {
        assertTrue(load("unit-1", false));
        // Nothing reaches the callback until the future runs and its posted task runs.
        assertTrue(received.isEmpty());
        finishLoad();

        // CallerParts's default outcome returns the pipeline builder itself, so the callback
        // receives the pipeline the loader set up.
        RewardedComponentBuilder pipeline = (RewardedComponentBuilder) received.get(0);
        AdRequestConfig config = pipeline.pipelineConfig.adRequest;
        assertEquals("unit-1", config.adUnitId);
        assertEquals("request-7", config.adRequest.requestId);
        assertNotNull(config.sessionId);
        assertSame(RuntimeEnvironment.getApplication(), pipeline.pipelineConfig.context);
        assertSame(options, pipeline.pipelineConfig.optionsProvider);
        assertNotNull(pipeline.dataSource);
    }

    @Test
    public void failedLoadReachesTheCallbackAsAFailure() {
        IllegalStateException failure = new IllegalStateException("no fill");
        parts.outcome = builder -> {
            // The exception escapes the future and arrives at the callback unwrapped, as the same
            // instance.
            throw failure;
        };
        assertTrue(load("unit-1", false));
        finishLoad();
        assertEquals(List.of(failure), received);
    }

    @Test
    public void secondLoadIsRefusedOnlyWhileTheFirstIsInFlight() {
        assertTrue(load("unit-1", false));
        ListenableAdFuture first = loader.pendingFuture;
        assertFalse(load("unit-2", false));
        // A refused load leaves the in-flight future in place.
        assertSame(first, loader.pendingFuture);

        finishLoad();
        // Once the first load has finished, the next load is accepted.
        assertTrue(load("unit-2", false));
        finishLoad();
        assertEquals("unit-2", ((RewardedComponentBuilder) received.get(1)).pipelineConfig.adRequest.adUnitId);
    }

    @Test
    public void loadWithoutAdUnitIdIsRefusedAndPostsTheInvalidRequestTask() {
        assertFalse(load(null, false));
        assertEquals(1, posted.size());
        assertTrue(posted.get(0) instanceof InvalidRequestTask);
        assertNull(loader.pendingFuture);
        // The builder stays empty, so the refusal happens before the request is staged.
        assertNull(configBuilder.adRequest);
        assertNull(configBuilder.sessionId);
    }

    @Test
    public void testRequestIsRaisedOnlyWhenTheFlagAndTheTestBitAreOn() {
        // Flag off: the test bit alone does not raise testRequest.
        load("unit-1", true);
        finishLoad();
        assertFalse(parts.settings.testRequest);

        ClientSingletons.instance.flagStore.values.put(AdFlags.testRequestFlag, true);
        // Flag on, test bit off: testRequest still stays false.
        load("unit-1", false);
        finishLoad();
        assertFalse(parts.settings.testRequest);

        load("unit-1", true);
        // Raised during loadRewardedAd itself, before the load finishes.
        assertTrue(parts.settings.testRequest);
    }

    @Test
    public void reporterIsAttachedOnlyWhenReportingIsOnAndTheExecutorHasAnAdapter() {
        parts.adapter = new ComponentGraph(() -> new AdEventReporter() {
            public void setStage(int stage) {
                reported.add("stage " + stage);
            }

            public void setRequestId(String requestId) {
                reported.add("request " + requestId);
            }

            public void onAdLoaded() {
                reported.add("loaded");
            }

            public void onAdFailedToLoad(Throwable error) {
                reported.add("failed");
            }
        });
        load("unit-1", false);
        finishLoad();
        // Reporting flag off: the adapter's reporter factory is not used.
        assertTrue(reported.isEmpty());

        ClientSingletons.instance.flagStore.values.put(RewardedFlags.reportingFlag, true);
        load("unit-1", false);
        finishLoad();
        // The reporter gets stage 5 and the request ID before the outcome.
        assertEquals(List.of("stage 5", "request request-7", "loaded"), reported);

        parts.adapter = null;
        load("unit-1", false);
        finishLoad();
        // No adapter means no reporter, yet the load still reaches the callback, which is now at
        // three results.
        assertEquals(3, reported.size());
        assertEquals(3, received.size());
    }

    @Test
    public void listenerAdapterHandsEachEventToItsDelegate() {
        AdEventListener delegate = new AdEventListener() { };
        List<AdEventListener> reached = new ArrayList<>();
        ListenerAdapter listenerAdapter = new ListenerAdapter(delegate);
        // reached::add acts as a ListenerTarget, so each event records the listener it was
        // dispatched to.
        listenerAdapter.onEvent(reached::add);
        listenerAdapter.onEvent(reached::add);
        assertEquals(List.of(delegate, delegate), reached);
    }
}
