package locator;

import analytics.AnalyticsProvider;

/**
 * Holds the analytics provider that the application installs when it starts.
 */
public final class ServiceLocator {
    public static AnalyticsProvider provider;
}
