/*
 * Returns a fresh GalleryLandingSubcomponentBuilder tied to the given component on every get call;
 * the builder ignores its null argument.
 */
package app.gallery.di;

import javax.inject.Provider;

public class GalleryLandingSubcomponentProvider implements Provider<Object> {
    public final GalleryComponent component;

    public GalleryLandingSubcomponentProvider(GalleryComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new GalleryLandingSubcomponentBuilder(null);
    }
}
