/*
 * On each get(), returns a new WelcomeInjectorFactory bound to the given component; the null
 * argument is ignored.
 */
package app.onboarding.di;

import javax.inject.Provider;

public class WelcomeInjectorProvider implements Provider<Object> {
  public final OnboardingComponent component;

  public WelcomeInjectorProvider(OnboardingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new WelcomeInjectorFactory(null);
  }
}
