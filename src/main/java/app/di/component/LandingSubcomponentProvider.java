/*
 * Supplies the landing entry of the dispatching injector: each get returns a new landing
 * subcomponent factory bound to the held component.
 */
package app.di.component;

import javax.inject.Provider;

public class LandingSubcomponentProvider implements Provider<Object> {

    public final RenbeFenComponentImpl component;

    public LandingSubcomponentProvider(RenbeFenComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LandingFragmentSubcomponentFactory(null);
    }

}
