/*
 * Builds VideosDependencies from a FighterPhotoRepository and the Streams schedulers, so injection
 * code can hold this factory and put off creation until get() is called. The providers are stored
 * as given and read only inside get(), in the order the VideosDependencies constructor takes them.
 */
package app.data.usecase;

import app.common.base.Streams;
import app.common.contract.FighterPhotoRepository;
import app.domain.usecase.VideosDependencies;

import javax.inject.Provider;

/**
 * Provides new VideosDependencies on every get(), asking each provider again.
 */
public final class VideosDependenciesFactory implements Provider<VideosDependencies> {
  private final Provider<FighterPhotoRepository> videosRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public VideosDependenciesFactory(Provider<FighterPhotoRepository> videosRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.videosRepositoryProvider = videosRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public VideosDependencies get() {
    return new VideosDependencies(videosRepositoryProvider.get(), streamsProvider.get());
  }
}
