/*
 * Supplies a new GalleryLandingViewModel on each get call, reading a GalleryUseCase and a Streams
 * from the two injected providers at that moment rather than once at construction.
 */
package app.gallery.landing;

import com.ralvilia.galleries.landing.GalleryLandingViewModel;

import app.common.base.Streams;
import app.domain.usecase.GalleryUseCase;

import javax.inject.Provider;

/**
 * Creates instances of GalleryLandingViewModel.
 */
public final class GalleryLandingViewModelFactory implements Provider {
  public final Provider<GalleryUseCase> repositoryProvider;
  public final Provider<Streams> dataSourceProvider;

  public GalleryLandingViewModelFactory(
      Provider<GalleryUseCase> repositoryProvider, Provider<Streams> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // Argument order is use case first, Streams second, matching the view model's constructor.
    return new GalleryLandingViewModel(
        this.repositoryProvider.get(), this.dataSourceProvider.get());
  }
}
