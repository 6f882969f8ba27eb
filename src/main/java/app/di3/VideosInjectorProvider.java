/*
 * Returns a new ResultsFragmentInjectorFactory on each get(); fragmentInjector registers this
 * provider under the EventResultsFragment key.
 */
package app.di3;

import javax.inject.Provider;

public class VideosInjectorProvider implements Provider<Object> {

    public final FragmentComponent component;

    public VideosInjectorProvider(FragmentComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ResultsFragmentInjectorFactory(null);
    }
}
