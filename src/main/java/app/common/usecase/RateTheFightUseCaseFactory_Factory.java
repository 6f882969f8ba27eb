package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.ProfileRepository;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.EventsUseCaseHolder;
import app.domain.usecase.FightUseCase;
import app.domain.usecase.GetFightUseCase;
import app.domain.usecase.RenbeFenUseCase;

import javax.inject.Provider;

/**
 * Builds the rate-the-fight use case from its six dependencies, a new one on each get.
 */
public final class RateTheFightUseCaseFactory_Factory implements Provider<RenbeFenUseCase> {
  private final Provider<FightUseCase> fightUseCaseProvider;
  private final Provider<GetFightUseCase> getFightUseCaseProvider;
  private final Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider;
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<ProfileRepository> ratingsRepositoryProvider;
  private final Provider<Streams> schedulersProvider;

  private RateTheFightUseCaseFactory_Factory(Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ProfileRepository> ratingsRepositoryProvider, Provider<Streams> schedulersProvider) {
    this.fightUseCaseProvider = fightUseCaseProvider;
    this.getFightUseCaseProvider = getFightUseCaseProvider;
    this.eventsUseCaseHolderProvider = eventsUseCaseHolderProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.ratingsRepositoryProvider = ratingsRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static RateTheFightUseCaseFactory_Factory create(
      Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ProfileRepository> ratingsRepositoryProvider, Provider<Streams> schedulersProvider) {
    return new RateTheFightUseCaseFactory_Factory(fightUseCaseProvider, getFightUseCaseProvider,
        eventsUseCaseHolderProvider, eventDetailsUseCaseProvider, ratingsRepositoryProvider,
        schedulersProvider);
  }

  @Override
  public RenbeFenUseCase get() {
    return new RenbeFenUseCase(fightUseCaseProvider.get(), getFightUseCaseProvider.get(),
        eventsUseCaseHolderProvider.get(), eventDetailsUseCaseProvider.get(),
        ratingsRepositoryProvider.get(), schedulersProvider.get());
  }
}
