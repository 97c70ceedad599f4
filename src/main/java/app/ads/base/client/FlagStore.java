package app.ads.base.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values set for flags; a flag with none reads as its default.
 */
public final class FlagStore {
   /**
    * Concurrent, so flags can be set while loads read them; null values are rejected.
    */
   public final Map<AdFlag, Object> values = new ConcurrentHashMap<>();

   public Object read(AdFlag flag) {
      return values.getOrDefault(flag, flag.defaultValue);
   }
}
