/*
 * Provides FilterFragment's injector factory. Each get() builds a new ActivityInjectorFactory on
 * the held AppComponent, passing null as its argument.
 */
package app.di2;

import javax.inject.Provider;

public class ActivityInjectorFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ActivityInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new ActivityInjectorFactory(null);
    }
}
