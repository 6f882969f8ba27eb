/*
 * Creates a new PhotoSubcomponentBuilder on the wrapped component per get call, used when a
 * PhotoFragment is injected.
 */
package app.gallery.di;

import javax.inject.Provider;

public class PhotoSubcomponentProvider implements Provider<Object> {
    public final GalleryComponent component;

    public PhotoSubcomponentProvider(GalleryComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PhotoSubcomponentBuilder(null);
    }
}
