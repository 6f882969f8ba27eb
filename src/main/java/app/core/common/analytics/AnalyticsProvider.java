package app.core.common.analytics;

import android.app.Activity;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Provides a new analytics tracker over the activity its component holds.
 */
public final class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final Provider<Activity> activityProvider;

    public AnalyticsProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public AnalyticsTracker get() {
        return new AnalyticsTracker(activityProvider.get());
    }
}
