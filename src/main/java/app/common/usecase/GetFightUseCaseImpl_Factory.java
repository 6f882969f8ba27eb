package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.FightRepository;
import app.core.domain.usecase.GetFightUseCaseProvider;
import javax.inject.Provider;

/** The name the rate-the-fight component (app.di.component.RenbeFenComponentImpl) uses: the same provider as GetFightUseCaseProvider. */
public final class GetFightUseCaseImpl_Factory extends GetFightUseCaseProvider {
  public GetFightUseCaseImpl_Factory(Provider<FightRepository> fightRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, streamsProvider);
  }
}
