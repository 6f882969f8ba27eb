package app.onboarding.di;

import app.di4.ActivityComponentBuilder;

/**
 * The builder of the onboarding screens' component: it gathers the activity, the context and the
 * core component, and builds OnboardingComponent from them.
 */
public final class DaggerOnboardingComponent {
  private DaggerOnboardingComponent() {
  }

  public static ActivityComponentBuilder<OnboardingComponent> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new OnboardingComponent(coreComponent, activity, context, null));
  }
}
