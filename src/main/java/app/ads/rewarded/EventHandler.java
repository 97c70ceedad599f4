package app.ads.rewarded;

/**
 * Handles one ad event.
 */
public interface EventHandler {
   /**
    * The event chooses what the listener is told, through ListenerTarget.dispatch.
    */
   void onEvent(ListenerTarget event);
}
