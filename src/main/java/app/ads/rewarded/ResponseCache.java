package app.ads.rewarded;

/**
 * The AdComponentFactory's cache of ad responses; the loader keeps it.
 */
public interface ResponseCache {
}
