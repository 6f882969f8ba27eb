package app.gallery.di;

/**
 * Each get() returns a new landing builder tied to this component.
 */
public class GalleryLandingSubcomponentProvider implements b0.a.a<Object> {
    public final GalleryComponent component;

    public GalleryLandingSubcomponentProvider(GalleryComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The builder's constructor ignores its argument, so null is passed.
        return component.new GalleryLandingSubcomponentBuilder(null);
    }
}
