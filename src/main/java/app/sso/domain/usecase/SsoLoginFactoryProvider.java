/*
 * Makes SsoLoginFactory objects on request. The constructor keeps the repository and schedulers
 * providers as they are, and get() resolves both of them on each call, in that order, before
 * building the factory.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoLoginFactory;
import javax.inject.Provider;

public final class SsoLoginFactoryProvider implements Provider<SsoLoginFactory> {
  public final Provider<SsoRepository> repositoryProvider;

  public final Provider<Streams> schedulersProvider;

  /**
   * Nothing checks the providers for null here, so a null one surfaces as a NullPointerException
   * only at get().
   */
  public SsoLoginFactoryProvider(Provider<SsoRepository> repositoryProvider,
      Provider<Streams> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoLoginFactory get() {
    // A new SsoLoginFactory on every call, over the repository and schedulers the providers give.
    return new SsoLoginFactory(repositoryProvider.get(), schedulersProvider.get());
  }
}
