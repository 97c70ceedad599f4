package app.ads.rewarded;

/**
 * Collects what an EventModule holds; it holds nothing yet.
 */
public final class EventModuleBuilder {
}
