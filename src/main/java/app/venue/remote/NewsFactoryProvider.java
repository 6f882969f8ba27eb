/*
 * Returns a new VenueMapper on every get call, through one shared static instance.
 */
package app.venue.remote;

import javax.inject.Provider;

public final class NewsFactoryProvider implements Provider {
    public static final NewsFactoryProvider INSTANCE = new NewsFactoryProvider();

    @Override
    public Object get() {
        return new VenueMapper();
    }
}
