/*
 * Returns a new YearFragmentInjectorFactory on each get(), bound to the given component and
 * registered under YearFragment.
 */
package app.di3;

import javax.inject.Provider;

public class YearInjectorProvider implements Provider<Object> {

    public final FragmentComponent component;

    public YearInjectorProvider(FragmentComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new YearFragmentInjectorFactory(null);
    }
}
