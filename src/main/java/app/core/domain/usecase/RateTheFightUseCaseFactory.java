/*
 * Builds RenbeFenUseCase from four other use cases (fight, fight lookup, events holder and event
 * details), the profile repository and Streams. The constructor and the static create() only store
 * the six providers. Nothing is resolved until get(), which asks each provider once per call, in
 * field order.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.ProfileRepository;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.EventsUseCaseHolder;
import app.domain.usecase.FightUseCase;
import app.domain.usecase.GetFightUseCase;
import app.domain.usecase.RenbeFenUseCase;
import javax.inject.Provider;

/**
 * Provides a new RenbeFenUseCase on every get(), asking each provider again.
 */
public class RateTheFightUseCaseFactory implements Provider<RenbeFenUseCase> {
  private final Provider<FightUseCase> fightUseCaseProvider;
  private final Provider<GetFightUseCase> getFightUseCaseProvider;
  private final Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider;
  private final Provider<EventDetailsUseCase> eventDetailsUseCaseProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public RateTheFightUseCaseFactory(Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightUseCaseProvider = fightUseCaseProvider;
    this.getFightUseCaseProvider = getFightUseCaseProvider;
    this.eventsUseCaseHolderProvider = eventsUseCaseHolderProvider;
    this.eventDetailsUseCaseProvider = eventDetailsUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  /**
   * Takes the same parameters as the constructor, in the same order, and does no other work;
   * adding a dependency means changing both.
   */
  public static RateTheFightUseCaseFactory create(Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider,
      Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<Streams> streamsProvider) {
    return new RateTheFightUseCaseFactory(fightUseCaseProvider, getFightUseCaseProvider, eventsUseCaseHolderProvider, eventDetailsUseCaseProvider, profileRepositoryProvider, streamsProvider);
  }

  @Override
  public RenbeFenUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in this order. If one
    // throws, the providers before it have already been resolved and no use case is returned.
    return new RenbeFenUseCase(fightUseCaseProvider.get(), getFightUseCaseProvider.get(), eventsUseCaseHolderProvider.get(), eventDetailsUseCaseProvider.get(), profileRepositoryProvider.get(), streamsProvider.get());
  }
}
