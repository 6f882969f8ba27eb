/*
 * Lets injection code pair a GalleryRepository with the Streams schedulers and create the
 * GalleryDetailUseCase only when get() is called. Both providers are stored unchecked and read
 * only there, so whether use cases share a repository depends on that provider.
 */
package app.domain.usecase;

import app.common.base.Streams;
import app.common.contract.GalleryRepository;
import javax.inject.Provider;

/**
 * Provides a new GalleryDetailUseCase on every get(), asking each provider again.
 */
public final class GalleryDetailUseCaseFactory implements Provider<GalleryDetailUseCase> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public GalleryDetailUseCaseFactory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public GalleryDetailUseCase get() {
    return new GalleryDetailUseCase(galleryRepositoryProvider.get(), streamsProvider.get());
  }
}
