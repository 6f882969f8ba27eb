/*
 * Returns, on each get(), a new forgot-password fragment injector factory bound to the stored
 * component, with null as its constructor argument.
 */
package app.di.component2;

import javax.inject.Provider;

public class ForgotPasswordFragmentFactoryProvider
    implements
        Provider<Object> {
  public final AppComponent appComponent;

  public ForgotPasswordFragmentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ForgotPasswordFragmentSubcomponentFactory(null);
  }
}
