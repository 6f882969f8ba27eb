package app.mma.rankings.inject;

import android.app.Activity;
import android.content.Context;

import app.analytics.AppModule;
import app.di4.AppComponent;
import app.rankings.inject.WeightRankingsComponent;

import java.util.Objects;

/**
 * The builder of the weight-class table's component: it gathers the core component, the activity
 * and the context, and builds app.rankings.inject.WeightRankingsComponent from them.
 */
public final class DaggerWeightRankingsComponent {
  private DaggerWeightRankingsComponent() {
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

    public WeightRankingsComponent build() {
      // Each bound instance must have been given, as Dagger's generated builders check.
      Objects.requireNonNull(coreComponent, "app.di4.AppComponent must be set");
      Objects.requireNonNull(activity, "android.app.Activity must be set");
      Objects.requireNonNull(context, "android.content.Context must be set");
      return new WeightRankingsComponent(new AppModule(), coreComponent, activity, context, null);
    }
  }
}
