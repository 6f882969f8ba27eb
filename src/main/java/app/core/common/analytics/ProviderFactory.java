/*
 * Hands out, as Analytics, whatever AnalyticsTracker its tracker provider gives on each call.
 */
package app.core.common.analytics;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;

import javax.inject.Provider;

/**
 * Provides the screens' Analytics: the tracker that its provider hands out.
 */
public final class ProviderFactory implements Provider<Analytics> {
    private final Provider<AnalyticsTracker> trackerProvider;

    public ProviderFactory(AppModule module, Provider<AnalyticsTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Analytics get() {
        // Asks the provider anew on every call; with AnalyticsProvider behind it, that means a new
        // tracker each time.
        return trackerProvider.get();
    }
}
