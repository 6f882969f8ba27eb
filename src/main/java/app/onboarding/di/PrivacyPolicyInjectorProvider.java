/*
 * On each get(), returns a new PrivacyPolicyInjectorFactory bound to the given component; its
 * constructor ignores the null passed.
 */
package app.onboarding.di;

import javax.inject.Provider;

public class PrivacyPolicyInjectorProvider implements Provider<Object> {
  public final OnboardingComponent component;

  public PrivacyPolicyInjectorProvider(OnboardingComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new PrivacyPolicyInjectorFactory(null);
  }
}
