package app.core.ratethefight.di;

import android.app.Activity;
import android.content.Context;

import app.di.component.RenbeFenComponentImpl;
import app.di4.AppComponent;

import java.util.Objects;

/**
 * The builder of the rate-the-fight screens' component: it gathers the core component, the
 * activity and the context, and builds RenbeFenComponentImpl from them.
 */
public final class DaggerRateTheFightComponent {
  private DaggerRateTheFightComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Activity activity;

    private Context context;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Objects.requireNonNull(appComponent);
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

    public RenbeFenComponentImpl build() {
      // Each bound instance must have been given, as Dagger's generated builders check.
      Objects.requireNonNull(appComponent, "app.di4.AppComponent must be set");
      Objects.requireNonNull(activity, "android.app.Activity must be set");
      Objects.requireNonNull(context, "android.content.Context must be set");
      return new RenbeFenComponentImpl(appComponent, activity, context, null);
    }
  }
}
