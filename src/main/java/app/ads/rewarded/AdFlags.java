package app.ads.rewarded;

import app.ads.base.client.AdFlag;

/**
 * Flags shared by the ad loaders.
 */
public final class AdFlags {
   // Whether a request's test bit may turn on the factory's test-request setting.
   public static final AdFlag testRequestFlag = new AdFlag(false);
}
