/*
 * Builds SaveCratePromo over the preferences repository for dependency injection. Its provider
 * field is public and final, so other code can read it but cannot reassign it, and get() resolves
 * it on every call.
 */
package app.core.domain.usecase;

import app.common.contract.PreferencesRepository;
import app.domain.usecase.SaveCratePromo;
import javax.inject.Provider;

public final class PreferencesHolder2Factory implements Provider<SaveCratePromo> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PreferencesHolder2Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SaveCratePromo get() {
    // A new SaveCratePromo on every call, over the repository the provider gives.
    return new SaveCratePromo(preferencesRepositoryProvider.get());
  }
}
