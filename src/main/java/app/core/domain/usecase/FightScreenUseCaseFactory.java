/*
 * Assembles a FightScreenUseCase from six inputs: the fight, get-fight, main event and event
 * details use cases, the competition repository and the streams, each taken from its own provider.
 * An instance can come from the constructor or from the static create(), which does the same; the
 * providers are stored at construction and only asked for their objects inside get().
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.CompetitionRepository;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.FightScreenUseCase;
import app.domain.usecase.FightUseCase;
import app.domain.usecase.GetFightUseCase;
import app.domain.usecase.GetMainEventUseCase;
import javax.inject.Provider;

/**
 * Provides a new FightScreenUseCase on every get(), asking each provider again.
 */
public final class FightScreenUseCaseFactory implements Provider<FightScreenUseCase> {
  private final Provider<FightUseCase> fightUseCaseProvider;
  private final Provider<GetFightUseCase> getFightUseCaseProvider;
  private final Provider<GetMainEventUseCase> getMainEventUseCaseProvider;
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<CompetitionRepository> competitionRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  /**
   * No provider is called or null-checked here; a null one throws NullPointerException on the
   * first get().
   */
  public FightScreenUseCaseFactory(Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<GetMainEventUseCase> getMainEventUseCaseProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightUseCaseProvider = fightUseCaseProvider;
    this.getFightUseCaseProvider = getFightUseCaseProvider;
    this.getMainEventUseCaseProvider = getMainEventUseCaseProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  /**
   * Returns a new factory on each call, exactly as the constructor would, with the providers in
   * the same order.
   */
  public static FightScreenUseCaseFactory create(Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<GetMainEventUseCase> getMainEventUseCaseProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<CompetitionRepository> competitionRepositoryProvider,
      Provider<Streams> streamsProvider) {
    return new FightScreenUseCaseFactory(fightUseCaseProvider, getFightUseCaseProvider, getMainEventUseCaseProvider, eventDetailsUseCaseProvider, competitionRepositoryProvider, streamsProvider);
  }

  @Override
  public FightScreenUseCase get() {
    // Arguments are evaluated left to right, so the fight use case is fetched first and the
    // streams last; two calls fetch everything twice and return two distinct use cases.
    return new FightScreenUseCase(fightUseCaseProvider.get(), getFightUseCaseProvider.get(), getMainEventUseCaseProvider.get(), eventDetailsUseCaseProvider.get(), competitionRepositoryProvider.get(), streamsProvider.get());
  }
}
