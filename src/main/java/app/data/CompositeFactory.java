/*
 * Assembles a PreferencesRepositoryImpl from three injected providers. Each get() asks every
 * provider once and builds a fresh repository, so instances are shared only as far as those
 * providers share them.
 */
package app.data;

import app.fight.FinishMethodMapper;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import javax.inject.Provider;

public final class CompositeFactory implements Provider {
  public final Provider<FilterMapper> dataSourceProvider;

  public final Provider<RxSharedPreferences> preferencesProvider;

  public final Provider<FinishMethodMapper> serviceProvider;

  public CompositeFactory(Provider<FilterMapper> dataSourceProvider,
      Provider<RxSharedPreferences> preferencesProvider, Provider<FinishMethodMapper> serviceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    // Argument order matters: FilterMapper first, then RxSharedPreferences, then
    // FinishMethodMapper.
    return new PreferencesRepositoryImpl(dataSourceProvider.get(), preferencesProvider.get(),
        serviceProvider.get());
  }
}
