/*
 * Gathers four use cases (event details, athlete, fight and fight statistics) and the streams into
 * one FightUseCases object, each taken from its own provider. The five providers are stored at
 * construction and only called inside get().
 */
package app.core.domain.usecase;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.FightStatisticsUseCase;
import app.domain.usecase.FightUseCases;
import app.domain.usecase.GetAthleteUseCase;
import app.domain.usecase.GetFightUseCase;
import app.common.base.Streams;
import javax.inject.Provider;

/**
 * Provides a new FightUseCases on every get(), asking each provider again (the event screens' component
 * names it FightUseCasesFactory).
 */
public final class FightUseCasesFactory implements Provider<FightUseCases> {
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<GetAthleteUseCase> getAthleteUseCaseProvider;
  private final Provider<GetFightUseCase> getFightUseCaseProvider;
  private final Provider<FightStatisticsUseCase> fightStatisticsUseCaseProvider;
  private final Provider<Streams> streamsProvider;

  /**
   * The providers are only stored; a null one is not caught here and throws NullPointerException
   * in get().
   */
  public FightUseCasesFactory(Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<GetAthleteUseCase> getAthleteUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<FightStatisticsUseCase> fightStatisticsUseCaseProvider,
      Provider<Streams> streamsProvider) {
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.getAthleteUseCaseProvider = getAthleteUseCaseProvider;
    this.getFightUseCaseProvider = getFightUseCaseProvider;
    this.fightStatisticsUseCaseProvider = fightStatisticsUseCaseProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public FightUseCases get() {
    // Providers are asked in argument order, event details first and streams last; if one of them
    // throws, the ones after it are not asked and no FightUseCases is returned.
    return new FightUseCases(eventDetailsUseCaseProvider.get(), getAthleteUseCaseProvider.get(), getFightUseCaseProvider.get(), fightStatisticsUseCaseProvider.get(), streamsProvider.get());
  }
}
