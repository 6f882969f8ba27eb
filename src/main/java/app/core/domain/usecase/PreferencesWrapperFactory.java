/*
 * Builds FetchCratePromoPresent over the preferences repository. Like PreferencesHolder2Factory,
 * which builds SaveCratePromo, it holds one public final provider and resolves it on each get().
 */
package app.core.domain.usecase;

import app.common.contract.PreferencesRepository;
import app.domain.usecase.FetchCratePromoPresent;
import javax.inject.Provider;

public final class PreferencesWrapperFactory implements Provider<FetchCratePromoPresent> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PreferencesWrapperFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FetchCratePromoPresent get() {
    // A new FetchCratePromoPresent on every call, over the repository the provider gives.
    return new FetchCratePromoPresent(preferencesRepositoryProvider.get());
  }
}
