/*
 * Builds GalleryUseCase from two stored providers. Each get() asks the repository provider first
 * and then the Streams provider, because Java evaluates arguments left to right, and passes both
 * to the constructor. Whether the two values are shared between use cases depends on the
 * providers.
 */
package app.core.domain.usecase;

import app.common.base.Streams;
import app.common.contract.GalleryRepository;
import app.domain.usecase.GalleryUseCase;
import javax.inject.Provider;

/**
 * Provides a new GalleryUseCase on every get(), asking each provider again.
 */
public final class GalleryUseCaseFactory implements Provider<GalleryUseCase> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;
  private final Provider<Streams> streamsProvider;

  public GalleryUseCaseFactory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<Streams> streamsProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.streamsProvider = streamsProvider;
  }

  @Override
  public GalleryUseCase get() {
    return new GalleryUseCase(galleryRepositoryProvider.get(), streamsProvider.get());
  }
}
