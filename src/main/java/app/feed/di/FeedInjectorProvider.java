/*
 * Returns a new FeedInjectorFactory bound to the given FeedComponent on every get, passing it no
 * provider.
 */
package app.feed.di;

import javax.inject.Provider;

public class FeedInjectorProvider implements Provider<Object> {
    public final FeedComponent component;

    public FeedInjectorProvider(FeedComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FeedInjectorFactory(null);
    }
}
