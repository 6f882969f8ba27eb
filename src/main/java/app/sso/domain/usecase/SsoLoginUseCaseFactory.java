/*
 * Hands SsoLoginUseCase objects to dependency injection. The two stored providers are resolved
 * only in get(), repository first and then schedulers, and their values are passed to the
 * constructor in that order.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoLoginUseCase;
import javax.inject.Provider;

public final class SsoLoginUseCaseFactory implements Provider<SsoLoginUseCase> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * The providers are kept without a null check, so a missing one only fails later, with
   * NullPointerException, inside get().
   */
  public SsoLoginUseCaseFactory(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoLoginUseCase get() {
    // A new SsoLoginUseCase on every call, over the repository and schedulers the providers give.
    return new SsoLoginUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
