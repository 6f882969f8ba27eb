package app.album.nav;

import com.ralvilia.galleries.album.AlbumViewModel;

import app.domain.usecase.GalleryDetailUseCase;

/**
 * Creates an AlbumViewModel from the GalleryDetailUseCase field.
 */
public final class AlbumViewModelFactory implements b0.a.a {
    public final b0.a.a<GalleryDetailUseCase> repositoryProvider;

    public AlbumViewModelFactory(b0.a.a<GalleryDetailUseCase> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call builds a new view model and calls get() on the field again.
     */
    @Override
    public Object get() {
        return new AlbumViewModel(repositoryProvider.get());
    }
}
