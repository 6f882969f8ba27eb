package app.core.domain.usecase;

import app.common.contract.FightCardRepository;
import app.common.base.Streams;
import app.domain.usecase.VenueDependencies;
import javax.inject.Provider;

/**
 * Provides a new VenueDependencies on every get(), asking each provider again (the event screens' component
 * names it VenueDependenciesFactory).
 */
public final class VenueDependenciesFactory implements Provider<VenueDependencies> {
  private final Provider<FightCardRepository> venueRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public VenueDependenciesFactory(Provider<FightCardRepository> venueRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public VenueDependencies get() {
    return new VenueDependencies(venueRepositoryProvider.get(), streamsProvider.get());
  }
}
