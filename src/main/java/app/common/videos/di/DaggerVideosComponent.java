package app.common.videos.di;

import java.util.Objects;

import app.analytics.AppModule;
import app.di4.ActivityComponentBuilder;
import di.injection.VideosComponent;

/**
 * The builder of the video screens' component: given the module first, it gathers the core
 * component, the context and the activity as the other screens' builders do, and builds
 * VideosComponent from them.
 */
public final class DaggerVideosComponent {
  private DaggerVideosComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public ActivityComponentBuilder<VideosComponent> appModule(AppModule appModule) {
      Objects.requireNonNull(appModule);
      return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
          new VideosComponent(appModule, coreComponent, activity, context, null));
    }
  }
}
