package app.data;

import app.fight.FinishMethodMapper;

/**
 * Builds a PreferencesRepositoryImpl from three providers.
 */
public final class CompositeFactory implements b0.a.a {
  public final b0.a.a<FilterMapper> dataSourceProvider;

  public final b0.a.a<d.f.a.a.f> preferencesProvider;

  public final b0.a.a<FinishMethodMapper> serviceProvider;

  public CompositeFactory(b0.a.a<FilterMapper> dataSourceProvider,
      b0.a.a<d.f.a.a.f> preferencesProvider, b0.a.a<FinishMethodMapper> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Each provider is asked again on every call, so whether the parts are shared depends on those
    // providers.
    return new PreferencesRepositoryImpl(dataSourceProvider.get(), preferencesProvider.get(),
        serviceProvider.get());
  }
}
