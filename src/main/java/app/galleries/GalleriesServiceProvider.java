/*
 * Creates the GalleryApi client on each get call. It takes the current Retrofit instance from the
 * injected provider, builds the service through ViewUtils.getService and casts the result to
 * GalleryApi.
 */
package app.galleries;

import app.gallery.remote.GalleryApi;
import app.util.ViewUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GalleriesServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public GalleriesServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        return (GalleryApi) ViewUtils.getService(retrofit, "retrofit", GalleryApi.class,
                "retrofit.create(GalleriesService::class.java)");
    }
}
