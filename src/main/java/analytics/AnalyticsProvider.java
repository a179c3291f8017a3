package analytics;

/**
 * Records the app's analytics events.
 */
public interface AnalyticsProvider {
    void logEvent(String event);
}
