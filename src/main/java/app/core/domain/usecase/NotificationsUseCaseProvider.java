/*
 * Builds NotificationsUseCase over the preferences repository. The field keeps the provider rather
 * than the repository, so the lookup waits until each get(), and the provider decides whether
 * separate use cases share one repository.
 */
package app.core.domain.usecase;

import app.common.contract.PreferencesRepository;
import app.domain.usecase.NotificationsUseCase;
import javax.inject.Provider;

/**
 * Provides a new NotificationsUseCase on every get(), asking each provider again.
 */
public final class NotificationsUseCaseProvider implements Provider<NotificationsUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public NotificationsUseCaseProvider(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public NotificationsUseCase get() {
    return new NotificationsUseCase(preferencesRepositoryProvider.get());
  }
}
