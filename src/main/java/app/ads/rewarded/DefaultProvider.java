package app.ads.rewarded;

/**
 * The provider SharedProviders holds for every caller.
 */
public final class DefaultProvider {
}
