package app.ads.rewarded;

import android.content.Context;

/**
 * Collects what an AdModuleConfig holds.
 */
public final class AdModuleConfigBuilder {
   /**
    * Fields start null; whatever is left unset is null in the built config.
    */
   public Context context;
   public AdRequestConfig adRequest;
   public AdOptionsProvider optionsProvider;
}
