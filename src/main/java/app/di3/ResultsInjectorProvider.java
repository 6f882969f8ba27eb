/*
 * Returns a new OverviewFragmentInjectorFactory on each get(); fragmentInjector registers this
 * provider under the EventOverviewFragment key.
 */
package app.di3;

import javax.inject.Provider;

public class ResultsInjectorProvider implements Provider<Object> {

    public final FragmentComponent component;

    public ResultsInjectorProvider(FragmentComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OverviewFragmentInjectorFactory(null);
    }
}
