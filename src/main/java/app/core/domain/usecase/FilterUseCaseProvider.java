/*
 * Builds FilterUseCase for dependency injection. The constructor stores only the repository's
 * provider, and each get() resolves it at that moment and hands the result to a newly constructed
 * FilterUseCase, so nothing is cached here.
 */
package app.core.domain.usecase;

import app.common.contract.PreferencesRepository;
import app.domain.usecase.FilterUseCase;
import javax.inject.Provider;

/**
 * Provides a new FilterUseCase on every get(), asking each provider again.
 */
public final class FilterUseCaseProvider implements Provider<FilterUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public FilterUseCaseProvider(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FilterUseCase get() {
    return new FilterUseCase(preferencesRepositoryProvider.get());
  }
}
