/*
 * Supplies SsoSchedulerFactory objects on request. It stores the schedulers and repository
 * providers, and get() resolves both on each call and passes them to the SsoSchedulerFactory
 * constructor with schedulers first.
 */
package app.sso.domain.usecase;

import app.common.base.Streams;
import app.common.contract.SsoRepository;
import app.domain.usecase.SsoSchedulerFactory;
import javax.inject.Provider;

public final class SsoSchedulerFactoryProvider implements Provider<SsoSchedulerFactory> {
  public final Provider<Streams> schedulersProvider;

  public final Provider<SsoRepository> repositoryProvider;

  /**
   * Callers pass schedulers first, then repository. That differs from most providers in this
   * package, so swapping the arguments would not compile because their types differ. The
   * assignment order below has no effect.
   */
  public SsoSchedulerFactoryProvider(Provider<Streams> schedulersProvider,
      Provider<SsoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SsoSchedulerFactory get() {
    // A new SsoSchedulerFactory on every call, over the repository and schedulers the providers give.
    return new SsoSchedulerFactory(schedulersProvider.get(), repositoryProvider.get());
  }
}
