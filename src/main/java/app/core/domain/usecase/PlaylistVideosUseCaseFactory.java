/*
 * Builds PlaylistVideosUseCase from a FighterPhotoRepository provider and a Streams provider. Each
 * get() resolves the repository first and Streams second and passes them in that order to the
 * constructor. VideoListUseCaseFactoryProvider wires the same two dependencies into
 * VideoListUseCaseFactory.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.FighterPhotoRepository;
import app.domain.usecase.PlaylistVideosUseCase;
import javax.inject.Provider;

/**
 * Provides a new PlaylistVideosUseCase on every get(), asking each provider again.
 */
public final class PlaylistVideosUseCaseFactory implements Provider<PlaylistVideosUseCase> {
  private final Provider<FighterPhotoRepository> fighterPhotoRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public PlaylistVideosUseCaseFactory(Provider<FighterPhotoRepository> fighterPhotoRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fighterPhotoRepositoryProvider = fighterPhotoRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public PlaylistVideosUseCase get() {
    return new PlaylistVideosUseCase(fighterPhotoRepositoryProvider.get(), streamsProvider.get());
  }
}
