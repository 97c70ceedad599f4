package app.ads.rewarded;

/**
 * Supplies the loader's shared parts and a new builder for each request's pipeline.
 */
public interface AdComponentFactory {
   ResponseCache getResponseCache();

   RequestSettings getRequestSettings();

   /**
    * Each call gives the request's pipeline its own builder.
    */
   RewardedComponentBuilder newRewardedBuilder();
}
