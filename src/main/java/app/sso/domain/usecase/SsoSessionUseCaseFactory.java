/*
 * Makes SsoSessionUseCase objects for dependency injection. The repository and schedulers
 * providers are kept as given, and get() resolves each of them on every call before constructing
 * the use case.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoSessionUseCase;
import javax.inject.Provider;

public final class SsoSessionUseCaseFactory implements Provider<SsoSessionUseCase> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * The arguments go repository first, then schedulers. A null provider is stored unchecked and
   * throws NullPointerException once get() runs.
   */
  public SsoSessionUseCaseFactory(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoSessionUseCase get() {
    // A new SsoSessionUseCase on every call, over the repository and schedulers the providers give.
    return new SsoSessionUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
