package com.ralvilia.ufcmma;

import android.app.Activity;
import android.content.Context;

import app.di4.AppComponent;
import app.domain.usecase.SaveCratePromo;
import app.navigation.FeatureNavigator;

import java.util.Objects;

/**
 * The launch screen's component, built on the application's core component: it gives the launch
 * activity the preferences holder, the remote config and a navigator over the activity.
 */
public final class DaggerLaunchComponent {
  private final AppComponent coreComponent;

  private final Activity activity;

  private DaggerLaunchComponent(Activity activity, AppComponent coreComponent) {
    this.activity = activity;
    this.coreComponent = coreComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(LaunchActivity instance) {
    instance.onboardingUseCase = new SaveCratePromo(Objects.requireNonNull(
        coreComponent.getPreferencesRepository(),
        "Cannot return null from a non-@Nullable component method"));
    instance.firebaseRemoteConfig = Objects.requireNonNull(coreComponent.getGson(),
        "Cannot return null from a non-@Nullable component method");
    // A new navigator over the activity, so the screens it opens start from this activity.
    instance.featureNavigator = new FeatureNavigator(activity);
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

    public DaggerLaunchComponent build() {
      // Each bound instance must have been given, as Dagger's generated builders check.
      Objects.requireNonNull(activity, "android.app.Activity must be set");
      Objects.requireNonNull(context, "android.content.Context must be set");
      Objects.requireNonNull(coreComponent, "app.di4.AppComponent must be set");
      return new DaggerLaunchComponent(activity, coreComponent);
    }
  }
}
