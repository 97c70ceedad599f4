package app.ads.rewarded;

/**
 * Part of AdHostView's contract; nothing calls a member of it.
 */
public interface AdWebView {
}
