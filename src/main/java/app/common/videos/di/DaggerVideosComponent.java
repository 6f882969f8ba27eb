package app.common.videos.di;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

import app.analytics.AppModule;
import app.di4.AppComponent;
import di.injection.VideosComponent;

/**
 * The builder of the video screens' component: it gathers the module, the core component, the
 * context and the activity, and builds VideosComponent from them.
 */
public final class DaggerVideosComponent {
  private DaggerVideosComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private AppComponent appComponent;

    private Context context;

    private Activity activity;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public Builder context(Context context) {
      this.context = Objects.requireNonNull(context);
      return this;
    }

    public Builder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    /**
     * Each bound instance must have been given, as Dagger's generated builders check; the module
     * is made when none was given.
     */
    public VideosComponent build() {
      Objects.requireNonNull(appComponent, "app.di4.AppComponent must be set");
      Objects.requireNonNull(context, "android.content.Context must be set");
      Objects.requireNonNull(activity, "android.app.Activity must be set");
      return new VideosComponent(appModule != null ? appModule : new AppModule(), appComponent,
          activity, context, null);
    }
  }
}
