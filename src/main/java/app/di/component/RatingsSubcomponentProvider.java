/*
 * Supplies the ratings entry of the dispatching injector: each get returns a new ratings
 * subcomponent factory bound to the held component.
 */
package app.di.component;

import javax.inject.Provider;

public class RatingsSubcomponentProvider implements Provider<Object> {

    public final RenbeFenComponentImpl component;

    public RatingsSubcomponentProvider(RenbeFenComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new RatingsFragmentSubcomponentFactory(null);
    }

}
