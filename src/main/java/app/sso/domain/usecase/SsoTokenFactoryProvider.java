/*
 * Supplies SsoTokenFactory objects on request. Both providers are kept unresolved until get(),
 * which passes the schedulers value first and then the repository value to the SsoTokenFactory
 * constructor.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoTokenFactory;
import javax.inject.Provider;

public final class SsoTokenFactoryProvider implements Provider<SsoTokenFactory> {
  public final Provider<Streams> schedulersProvider;

  public final Provider<SsoRepository> repositoryProvider;

  /**
   * Unlike the repository-first providers here, this constructor takes schedulers first. Neither
   * argument is checked for null, so a null one fails only at get().
   */
  public SsoTokenFactoryProvider(Provider<Streams> schedulersProvider,
      Provider<SsoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoTokenFactory get() {
    // A new SsoTokenFactory on every call, over the repository and schedulers the providers give.
    return new SsoTokenFactory(schedulersProvider.get(), repositoryProvider.get());
  }
}
