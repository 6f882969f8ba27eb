/*
 * Returns a new NewsFragmentSubcomponentBuilder tied to the stored NewsActivityComponent on every
 * get; the dispatching injector maps NewsFragment to this provider.
 */
package news.injection;

import javax.inject.Provider;

public class NewsFragmentSubcomponentBuilderProvider implements Provider<Object> {
    public final NewsActivityComponent component;

    public NewsFragmentSubcomponentBuilderProvider(NewsActivityComponent component2) {
        this.component = component2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new NewsFragmentSubcomponentBuilder(null);
    }
}
