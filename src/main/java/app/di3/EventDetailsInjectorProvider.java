/*
 * On each get(), returns a new EventDetailsFragmentInjectorFactory bound to the given component;
 * fragmentInjector registers this provider under EventDetailsFragment.
 */
package app.di3;

import javax.inject.Provider;

public class EventDetailsInjectorProvider implements Provider<Object> {

    public final FragmentComponent component;

    public EventDetailsInjectorProvider(FragmentComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EventDetailsFragmentInjectorFactory(null);
    }
}
