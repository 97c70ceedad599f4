package app.ads.base.client;

/**
 * A setting whose value is what the flag store holds for it, or its default.
 */
public final class AdFlag {
   public final Object defaultValue;

   public AdFlag(Object defaultValue) {
      this.defaultValue = defaultValue;
   }

   /**
    * Goes through the shared flag store; an unset flag yields defaultValue.
    */
   public Object get() {
      return ClientSingletons.instance.flagStore.read(this);
   }
}
