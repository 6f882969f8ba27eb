/*
 * Provides RankingsFragment's injector factory. Each get() builds a new
 * RankingsFragmentInjectorFactory on the held AppComponent, passing null.
 */
package app.di2;

import javax.inject.Provider;

public class RankingsFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public RankingsFragmentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new RankingsFragmentInjectorFactory(null);
    }
}
