package app.ads.rewarded;

import java.util.function.Function;

/**
 * The factory and request executor a caller hands to RewardedAdLoader, for the example and the
 * tests: each request's future runs the loader's pipeline and ends as outcome says.
 */
class CallerParts implements AdComponentFactory, RequestExecutor {
    final RequestSettings settings = new RequestSettings();
    ComponentProvider adapter;
    /**
     * By default the load hands back the pipeline itself, so tests can inspect what the loader
     * built.
     */
    Function<RewardedComponentBuilder, Object> outcome = builder -> builder;

    public ResponseCache getResponseCache() {
        // No cache: every request builds its pipeline anew.
        return null;
    }

    public RequestSettings getRequestSettings() {
        return settings;
    }

    public RewardedComponentBuilder newRewardedBuilder() {
        return new RewardedComponentBuilder();
    }

    public ComponentProvider getAdapter() {
        return adapter;
    }

    public ListenableAdFuture execute(ExecutorRequest request, Function<RequestContext, RewardedComponentBuilder> pipelineFactory, Object cachedResponse) {
        // The future is not run here; it stays pending until the caller runs it.
        return new ListenableAdFuture(() -> outcome.apply(pipelineFactory.apply(request.context)));
    }
}
