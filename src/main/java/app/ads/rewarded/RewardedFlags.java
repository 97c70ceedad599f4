package app.ads.rewarded;

import app.ads.base.client.AdFlag;

/**
 * Flags of the rewarded loader.
 */
public final class RewardedFlags {
   // Whether loads attach an event reporter.
   public static final AdFlag reportingFlag = new AdFlag(false);
}
