/*
 * Adds nothing to FightUseCaseProvider but a second class name; get() and the fields come from the
 * superclass.
 */
package app.common.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.common.contract.FightRepository;
import app.core.domain.usecase.FightUseCaseProvider;
import javax.inject.Provider;

/** The name the rate-the-fight component (app.di.component.RenbeFenComponentImpl) uses: the same provider as FightUseCaseProvider. */
public final class FightUseCaseImpl_Factory extends FightUseCaseProvider {
  /**
   * Hands the three providers to the superclass unchanged and in the same order; none is checked
   * for null here.
   */
  public FightUseCaseImpl_Factory(Provider<FightRepository> fightRepositoryProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightRepositoryProvider, athleteRepositoryProvider, streamsProvider);
  }
}
