package app.ufc.galleries.di;

import app.analytics.AppModule;
import app.di4.ActivityComponentBuilder;
import app.gallery.di.GalleryComponent;

/**
 * The builder of the gallery screens' component: it gathers the core component, the activity and
 * the context, and builds GalleryComponent from them.
 */
public final class DaggerGalleryComponent {
  private DaggerGalleryComponent() {
  }

  public static ActivityComponentBuilder<GalleryComponent> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new GalleryComponent(new AppModule(), coreComponent, activity, context, null));
  }
}
