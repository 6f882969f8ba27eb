/*
 * Builds a GalleriesRepository from four injected providers: the gallery DAO, the GalleryApi, the
 * error-to-failure mapper and the gallery mapper. On each get call it asks every provider for a
 * value and passes the values in that order. The dependencies are therefore resolved when a
 * repository is created, not when this provider is built.
 */
package app.galleries;

import app.data.ErrorToFailureMapper;
import app.gallery.remote.GalleryApi;
import app.gallery.room.GalleryRoomDao;

import javax.inject.Provider;

public final class GalleryViewModelProvider implements Provider {
    /**
     * Supplies the ErrorToFailureMapper, which becomes the repository's third constructor
     * argument.
     */
    public final Provider<ErrorToFailureMapper> newsCacheProvider;
    public final Provider<GalleryRoomDao> galleriesDaoProvider;
    public final Provider<GalleryApi> galleriesServiceProvider;
    public final Provider<GalleryMapper> galleryHelperProvider;

    public GalleryViewModelProvider(Provider<GalleryRoomDao> galleriesDaoProvider, Provider<GalleryApi> galleriesServiceProvider,
            Provider<ErrorToFailureMapper> newsCacheProvider, Provider<GalleryMapper> galleryHelperProvider) {
        this.galleriesDaoProvider = galleriesDaoProvider;
        this.galleriesServiceProvider = galleriesServiceProvider;
        this.newsCacheProvider = newsCacheProvider;
        this.galleryHelperProvider = galleryHelperProvider;
    }

    @Override
    public Object get() {
        // Argument order: DAO, API, error mapper, gallery mapper, matching the constructor's
        // parameter order.
        return new GalleriesRepository(this.galleriesDaoProvider.get(), this.galleriesServiceProvider.get(), this.newsCacheProvider.get(), this.galleryHelperProvider.get());
    }
}
