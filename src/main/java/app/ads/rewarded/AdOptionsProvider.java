package app.ads.rewarded;

/**
 * Handed to the loader by its caller and passed on into each request's AdModuleConfig.
 */
public interface AdOptionsProvider {
}
