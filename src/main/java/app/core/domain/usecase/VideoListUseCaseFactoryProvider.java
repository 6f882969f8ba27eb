/*
 * Builds VideoListUseCaseFactory from the same two dependencies that PlaylistVideosUseCaseFactory
 * uses: a FighterPhotoRepository and Streams. Each get() resolves the repository first and Streams
 * second and passes them to a new instance. The class holds nothing besides the two providers, so
 * it keeps no state between calls.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.FighterPhotoRepository;
import app.domain.usecase.VideoListUseCaseFactory;
import javax.inject.Provider;

/**
 * Provides a new VideoListUseCaseFactory on every get(), asking each provider again.
 */
public final class VideoListUseCaseFactoryProvider implements Provider<VideoListUseCaseFactory> {
  private final Provider<FighterPhotoRepository> fighterPhotoRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public VideoListUseCaseFactoryProvider(Provider<FighterPhotoRepository> fighterPhotoRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.fighterPhotoRepositoryProvider = fighterPhotoRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public VideoListUseCaseFactory get() {
    return new VideoListUseCaseFactory(fighterPhotoRepositoryProvider.get(), streamsProvider.get());
  }
}
