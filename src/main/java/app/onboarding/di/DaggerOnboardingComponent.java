package app.onboarding.di;

import android.app.Activity;
import android.content.Context;

import app.di4.AppComponent;

import java.util.Objects;

/**
 * The builder of the onboarding screens' component: it gathers the activity, the context and the
 * core component, and builds OnboardingComponent from them.
 */
public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Activity activity;

    private Context context;

    private AppComponent coreComponent;

    private Builder() {
    }

    public Builder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    public Builder context(Context context) {
      this.context = Objects.requireNonNull(context);
      return this;
    }

    public Builder coreComponent(AppComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public OnboardingComponent build() {
      // Each bound instance must have been given, as Dagger's generated builders check.
      Objects.requireNonNull(activity, "android.app.Activity must be set");
      Objects.requireNonNull(context, "android.content.Context must be set");
      Objects.requireNonNull(coreComponent, "app.di4.AppComponent must be set");
      return new OnboardingComponent(coreComponent, activity, context, null);
    }
  }
}
