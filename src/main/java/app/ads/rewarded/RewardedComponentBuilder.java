package app.ads.rewarded;

/**
 * One request's rewarded pipeline, as the loader sets it up for the RequestExecutor.
 */
public class RewardedComponentBuilder {
   /**
    * Both stay null until the loader fills them in for its request.
    */
   public AdModuleConfig pipelineConfig;
   public EventModule dataSource;
}
