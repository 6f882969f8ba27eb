/*
 * On each get(), returns a new ArchiveFragmentInjectorFactory bound to the given component;
 * fragmentInjector registers this provider under ArchiveFragment.
 */
package app.di3;

import javax.inject.Provider;

public class ArchiveInjectorProvider implements Provider<Object> {

    public final FragmentComponent component;

    public ArchiveInjectorProvider(FragmentComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ArchiveFragmentInjectorFactory(null);
    }
}
