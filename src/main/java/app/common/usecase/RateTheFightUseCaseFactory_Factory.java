/*
 * Builds, through create() only, a RateTheFightUseCaseFactory from six providers, which it hands
 * straight to the superclass; it adds no fields or methods of its own.
 */
package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.ProfileRepository;
import app.core.domain.usecase.RateTheFightUseCaseFactory;
import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.EventsUseCaseHolder;
import app.domain.usecase.FightUseCase;
import app.domain.usecase.GetFightUseCase;
import javax.inject.Provider;

/** The name the rate-the-fight component (app.di.component.RenbeFenComponentImpl) uses: the same provider as RateTheFightUseCaseFactory. */
public final class RateTheFightUseCaseFactory_Factory extends RateTheFightUseCaseFactory {
  /**
   * Private, so callers must go through create(); the argument list mirrors create() one for one.
   */
  private RateTheFightUseCaseFactory_Factory(Provider<FightUseCase> fightUseCaseProvider, Provider<GetFightUseCase> getFightUseCaseProvider,
      Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider, Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Streams> streamsProvider) {
    // The providers go up in the order fight, get-fight, events holder, event details, profile
    // repository, streams; each has a different type argument, so swapping two of them fails to
    // compile.
    super(fightUseCaseProvider, getFightUseCaseProvider, eventsUseCaseHolderProvider, eventDetailsUseCaseProvider, profileRepositoryProvider, streamsProvider);
  }

  public static RateTheFightUseCaseFactory_Factory create(Provider<FightUseCase> fightUseCaseProvider,
      Provider<GetFightUseCase> getFightUseCaseProvider, Provider<EventsUseCaseHolder> eventsUseCaseHolderProvider, Provider<EventDetailsUseCase> eventDetailsUseCaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<Streams> streamsProvider) {
    // Each call returns a new instance; nothing is cached or checked for null here.
    return new RateTheFightUseCaseFactory_Factory(fightUseCaseProvider, getFightUseCaseProvider, eventsUseCaseHolderProvider, eventDetailsUseCaseProvider, profileRepositoryProvider, streamsProvider);
  }
}
