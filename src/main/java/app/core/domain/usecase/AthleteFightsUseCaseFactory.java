/*
 * Reuses AthleteFightsUseCaseProvider under a second class name, adding no state or behaviour.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.AthleteRepository;
import app.domain.usecase.FightDataSources;
import javax.inject.Provider;

/** The name the predictor component (app.predictor.di2.PredictorComponent) uses: the same provider as AthleteFightsUseCaseProvider. */
public final class AthleteFightsUseCaseFactory extends AthleteFightsUseCaseProvider {
  /**
   * Passes the three providers up unchanged, in the order the superclass takes them; a null one
   * fails only when get() calls it.
   */
  public AthleteFightsUseCaseFactory(Provider<FightDataSources> fightDataSourcesProvider, Provider<AthleteRepository> athleteRepositoryProvider, Provider<Streams> streamsProvider) {
    super(fightDataSourcesProvider, athleteRepositoryProvider, streamsProvider);
  }
}
