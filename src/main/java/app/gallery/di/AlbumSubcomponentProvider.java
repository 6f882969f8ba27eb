package app.gallery.di;

/**
 * Each get() returns a new album builder tied to this component.
 */
public class AlbumSubcomponentProvider implements b0.a.a<Object> {
    public final GalleryComponent component;

    public AlbumSubcomponentProvider(GalleryComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AlbumSubcomponentBuilder(null);
    }
}
