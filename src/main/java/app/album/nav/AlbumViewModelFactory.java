/*
 * Supplies a new AlbumViewModel on each get call, built from a GalleryDetailUseCase drawn from the
 * wrapped provider.
 */
package app.album.nav;

import com.ralvilia.galleries.album.AlbumViewModel;

import app.domain.usecase.GalleryDetailUseCase;

public final class AlbumViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<GalleryDetailUseCase> repositoryProvider;

    public AlbumViewModelFactory(javax.inject.Provider<GalleryDetailUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The use-case provider is asked again on every call, so nothing is cached here.
        return new AlbumViewModel(repositoryProvider.get());
    }
}
