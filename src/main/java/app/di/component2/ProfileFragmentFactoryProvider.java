/*
 * Returns, on each get(), a new profile fragment injector factory bound to the stored component,
 * with null as its constructor argument.
 */
package app.di.component2;

import javax.inject.Provider;

public class ProfileFragmentFactoryProvider
    implements
        Provider<Object> {
  public final AppComponent appComponent;

  public ProfileFragmentFactoryProvider(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public Object get() {
    return appComponent.new ProfileFragmentSubcomponentFactory(null);
  }
}
