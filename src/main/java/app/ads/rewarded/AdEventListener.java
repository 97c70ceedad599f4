package app.ads.rewarded;

/**
 * Receives ad events; each ListenerTarget decides what it is told.
 */
public interface AdEventListener {
}
