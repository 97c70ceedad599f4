package app.ads.rewarded;

import android.content.Context;

/**
 * A request's pipeline settings: the context, the request's configuration and the ad options.
 */
public final class AdModuleConfig {
   public final Context context;
   public final AdRequestConfig adRequest;
   public final AdOptionsProvider optionsProvider;

   /**
    * Copies the builder's fields once; later changes to the builder do not reach this config.
    */
   public AdModuleConfig(AdModuleConfigBuilder builder) {
      this.context = builder.context;
      this.adRequest = builder.adRequest;
      this.optionsProvider = builder.optionsProvider;
   }
}
