/*
 * Hands SsoUseCaseFactory objects to dependency injection. The constructor stores the repository
 * and schedulers providers, and each get() asks both of them for values and builds a factory from
 * those values.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoUseCaseFactory;
import javax.inject.Provider;

public final class SsoUseCaseFactoryProvider implements Provider<SsoUseCaseFactory> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * The arguments go repository first, then schedulers. Nothing here guards against null; a null
   * provider fails with NullPointerException on the first get().
   */
  public SsoUseCaseFactoryProvider(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoUseCaseFactory get() {
    // A new SsoUseCaseFactory on every call, over the repository and schedulers the providers give.
    return new SsoUseCaseFactory(repositoryProvider.get(), schedulersProvider.get());
  }
}
