package app.ads.base.client;

import app.ads.rewarded.SecureRandomHolder;

import java.security.SecureRandom;

/**
 * Makes session IDs from the calling thread's own SecureRandom.
 */
public final class AdSpec {
   private static final SecureRandomHolder RANDOM = new SecureRandomHolder();

   public static String create() {
      return Long.toHexString(((SecureRandom) RANDOM.get()).nextLong());
   }
}
