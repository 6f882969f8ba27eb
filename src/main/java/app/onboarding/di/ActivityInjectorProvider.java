/*
 * On each get(), returns a new ActivityInjectorFactory bound to the given component; that factory
 * injects SearchFragment instances.
 */
package app.onboarding.di;

import javax.inject.Provider;

public class ActivityInjectorProvider implements Provider<Object> {
  public final OnboardingComponent component;

  public ActivityInjectorProvider(OnboardingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ActivityInjectorFactory(null);
  }
}
