package app.ads.rewarded;

/**
 * An ad event that knows how to deliver itself to a listener.
 */
public interface ListenerTarget {
   /**
    * Each event calls the listener method it stands for.
    */
   void dispatch(AdEventListener listener);
}
