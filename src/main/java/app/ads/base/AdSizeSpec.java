package app.ads.base;

/**
 * The size AdHostView reports for its ad; nothing calls a member of it.
 */
public interface AdSizeSpec {
}
