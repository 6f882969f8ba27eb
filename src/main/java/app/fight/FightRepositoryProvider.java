/*
 * Builds a new FightResultsMapper on every get() call from whatever StateMapper its injected
 * provider returns at that moment.
 */
package app.fight;

import app.event.di.StateMapper;
import javax.inject.Provider;

public final class FightRepositoryProvider implements Provider<FightResultsMapper> {
  public final Provider<StateMapper> sourceProvider;

  public FightRepositoryProvider(Provider<StateMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FightResultsMapper get() {
    return new FightResultsMapper(sourceProvider.get());
  }
}
