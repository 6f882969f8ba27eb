/*
 * Builds SsoUseCase objects for dependency injection. It keeps the repository and schedulers
 * providers and resolves both only inside get(), so construction itself touches neither
 * dependency.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoUseCase;
import javax.inject.Provider;

public final class SsoUseCaseProvider implements Provider<SsoUseCase> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * The arguments go repository first, then schedulers. A null provider is accepted here and
   * throws NullPointerException only when get() is called.
   */
  public SsoUseCaseProvider(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoUseCase get() {
    // A new SsoUseCase on every call, over the repository and schedulers the providers give.
    return new SsoUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
