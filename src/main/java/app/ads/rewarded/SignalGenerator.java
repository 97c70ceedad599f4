package app.ads.rewarded;

/**
 * Handed to the loader by its caller; the loader keeps it.
 */
public interface SignalGenerator {
}
