/*
 * Gives GalleryComponent's injector a new AlbumSubcomponentBuilder, bound to the wrapped
 * component, every time get is called.
 */
package app.gallery.di;

import javax.inject.Provider;

public class AlbumSubcomponentProvider implements Provider<Object> {
    public final GalleryComponent component;

    public AlbumSubcomponentProvider(GalleryComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AlbumSubcomponentBuilder(null);
    }
}
