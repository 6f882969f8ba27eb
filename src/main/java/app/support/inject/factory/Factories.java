package app.support.inject.factory;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.core.common.analytics.ProviderFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provider helpers of the feature components.
 */
public final class Factories {
  private Factories() {
  }

  /** The screens' Analytics over the given tracker, one instance for the provider's life. */
  public static Provider<Analytics> createProvider(AppModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    return DoubleCheck.provider(new ProviderFactory(module, trackerProvider));
  }
}
