package app.ufc.news.di;

import android.app.Activity;
import android.content.Context;

import app.analytics.AppModule;
import app.di4.AppComponent;
import news.injection.NewsActivityComponent;

import java.util.Objects;

/**
 * The builder of the news screens' component: it gathers the core component, the activity and the
 * context, and builds news.injection.NewsActivityComponent from them.
 */
public final class DaggerNewsActivityComponent {
  private DaggerNewsActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent coreComponent;

    private Activity activity;

    private Context context;

    private Builder() {
    }

    public Builder coreComponent(AppComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    public Builder context(Context context) {
      this.context = Objects.requireNonNull(context);
      return this;
    }

    public NewsActivityComponent build() {
      // Each bound instance must have been given, as Dagger's generated builders check.
      Objects.requireNonNull(coreComponent, "app.di4.AppComponent must be set");
      Objects.requireNonNull(activity, "android.app.Activity must be set");
      Objects.requireNonNull(context, "android.content.Context must be set");
      return new NewsActivityComponent(new AppModule(), coreComponent, activity, context, null);
    }
  }
}
