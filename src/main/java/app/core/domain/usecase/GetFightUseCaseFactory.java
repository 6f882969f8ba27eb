package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.FightRepository;
import javax.inject.Provider;

/** The name the event screens' component (app.di3.FragmentComponent) uses: the same provider as GetFightUseCaseProvider. */
public final class GetFightUseCaseFactory extends GetFightUseCaseProvider {
  public GetFightUseCaseFactory(Provider<FightRepository> fightRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, streamsProvider);
  }
}
