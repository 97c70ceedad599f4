package app.ads.base.client;

import app.ads.rewarded.SecureRandomHolder;

/**
 * Makes session IDs from the calling thread's own SecureRandom.
 */
public final class AdSpec {
   private static final SecureRandomHolder RANDOM = new SecureRandomHolder();

   public static String create() {
      // Hex without leading zeros: 255 gives "ff", and a negative value gives 16 digits.
      return Long.toHexString(RANDOM.get().nextLong());
   }
}
