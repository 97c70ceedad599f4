package app.ads.rewarded;

/**
 * The event source of a request's pipeline.
 */
public final class EventModule {
   /**
    * The builder holds nothing, so every EventModule is alike.
    */
   public EventModule(EventModuleBuilder builder) {
   }
}
