/*
 * Returns a new LandingInjectorFactory tied to the given LandingComponent on every get, passing it
 * no provider.
 */
package app.landing.di;

import javax.inject.Provider;

public class LandingInjectorProvider implements Provider<Object> {
    public final LandingComponent component;

    public LandingInjectorProvider(LandingComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LandingInjectorFactory(null);
    }
}
