/*
 * Holds one DefaultProvider, created at class initialization and shared through a static field.
 */
package app.ads.rewarded;

public final class SharedProviders {
    public static final DefaultProvider provider;

    static {
        provider = new DefaultProvider();
    }
}
