package common.inject;

import app.analytics.Analytics;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.core.common.analytics.ProviderFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The factory of the screens' Analytics that AppModule provides: the tracker its provider hands
 * out, made once for each provider created here.
 */
public final class AppModule_Factory {
  private AppModule_Factory() {
  }

  public static Provider<Analytics> create(AppModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    return DoubleCheck.provider(new ProviderFactory(module, trackerProvider));
  }
}
