package app.ads.rewarded;

/**
 * What a RequestExecutor gives as its adapter; the loader reads it as a ComponentGraph.
 */
public interface ComponentProvider {
}
