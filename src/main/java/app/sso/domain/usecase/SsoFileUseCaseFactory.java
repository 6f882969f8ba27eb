/*
 * Supplies SsoFileUseCase objects to dependency injection. It holds the repository and schedulers
 * providers and asks each of them for a value only inside get(), never when it is constructed.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoFileUseCase;
import javax.inject.Provider;

public final class SsoFileUseCaseFactory implements Provider<SsoFileUseCase> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * The arguments go repository first, then schedulers. A null provider is kept as given and fails
   * with NullPointerException at get().
   */
  public SsoFileUseCaseFactory(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoFileUseCase get() {
    // A new SsoFileUseCase on every call, over the repository and schedulers the providers give.
    return new SsoFileUseCase(repositoryProvider.get(), schedulersProvider.get());
  }
}
