/*
 * Provides HomeFragment's injector factory. Each get() builds a new HomeFragmentInjectorFactory on
 * the held AppComponent, passing null.
 */
package app.di2;

import javax.inject.Provider;

public class HomeFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public HomeFragmentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new HomeFragmentInjectorFactory(null);
    }
}
