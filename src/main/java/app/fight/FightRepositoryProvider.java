package app.fight;

import app.event.di.StateMapper;

public final class FightRepositoryProvider implements b0.a.Provider<FightResultsMapper> {
  public final b0.a.Provider<StateMapper> sourceProvider;

  public FightRepositoryProvider(b0.a.Provider<StateMapper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Builds a new FightResultsMapper around the current StateMapper on every call.
   */
  @Override
  public FightResultsMapper get() {
    return new FightResultsMapper(sourceProvider.get());
  }
}
