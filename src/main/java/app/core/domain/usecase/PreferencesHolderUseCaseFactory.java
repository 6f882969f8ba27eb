/*
 * Builds PreferencesHolderUseCase on demand. The single provider is stored at construction and
 * asked again on each get(), so each call makes a new use case. The field is public and final:
 * readable from outside, but fixed once the constructor sets it.
 */
package app.core.domain.usecase;

import app.common.contract.PreferencesRepository;
import app.domain.usecase.PreferencesHolderUseCase;
import javax.inject.Provider;

public final class PreferencesHolderUseCaseFactory implements Provider<PreferencesHolderUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PreferencesHolderUseCaseFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PreferencesHolderUseCase get() {
    // A new PreferencesHolderUseCase on every call, over the repository the provider gives.
    return new PreferencesHolderUseCase(preferencesRepositoryProvider.get());
  }
}
