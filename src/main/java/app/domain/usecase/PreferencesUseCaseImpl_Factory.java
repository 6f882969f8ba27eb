package app.domain.usecase;

import app.common.contract.PreferencesRepository;
import javax.inject.Provider;

public final class PreferencesUseCaseImpl_Factory implements Provider<PreferencesUseCase> {
  public final Provider<PreferencesRepository> repositoryProvider;

  public PreferencesUseCaseImpl_Factory(Provider<PreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreferencesUseCase get() {
    // A new use case per call, built from what the provider supplies now.
    return new PreferencesUseCase(repositoryProvider.get());
  }
}
