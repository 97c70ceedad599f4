package app.ads.rewarded;

import java.security.SecureRandom;

/**
 * Gives each thread its own SecureRandom instead of sharing one across threads.
 */
public final class SecureRandomHolder extends ThreadLocal<SecureRandom> {
   @Override public final SecureRandom initialValue() {
      SecureRandom random = new SecureRandom();
      // Draw once so the generator is seeded before it is handed out.
      random.nextLong();
      return random;
   }
}
