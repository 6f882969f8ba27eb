/*
 * Builds GetFightUseCase from a fight repository provider and a Streams provider, resolving both
 * on each get(). The class is open: GetFightUseCaseFactory and GetFightUseCaseImpl extend it with
 * no overrides, so any change to get() also changes what both of those names build.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.FightRepository;
import app.domain.usecase.GetFightUseCase;
import javax.inject.Provider;

/**
 * Provides a new GetFightUseCase on every get(), asking each provider again.
 */
public class GetFightUseCaseProvider implements Provider<GetFightUseCase> {
  private final Provider<FightRepository> fightRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public GetFightUseCaseProvider(Provider<FightRepository> fightRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fightRepositoryProvider = fightRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public GetFightUseCase get() {
    return new GetFightUseCase(fightRepositoryProvider.get(), streamsProvider.get());
  }
}
