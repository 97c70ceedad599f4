package app.ads.rewarded;

import java.util.function.Function;

/**
 * Runs an ad request through the pipeline the loader builds for it, and gives a future of the
 * loaded ad. getAdapter gives the component graph, or null where there is none.
 */
public interface RequestExecutor {
   /**
    * Null means no reporter is attached, even when reporting is on.
    */
   ComponentProvider getAdapter();

   ListenableAdFuture execute(ExecutorRequest request, Function<RequestContext, RewardedComponentBuilder> pipelineFactory, Object cachedResponse);
}
