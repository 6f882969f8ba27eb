/*
 * Supplies the stickers entry of the dispatching injector: each get returns a new stickers
 * subcomponent factory bound to the held component.
 */
package app.di.component;

import javax.inject.Provider;

public class StickersSubcomponentProvider implements Provider<Object> {

    public final RenbeFenComponentImpl component;

    public StickersSubcomponentProvider(RenbeFenComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StickersFragmentSubcomponentFactory(null);
    }

}
