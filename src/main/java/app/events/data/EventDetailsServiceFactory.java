/*
 * Produces the EventApi on each get() call. It passes the Retrofit instance from its provider, the
 * EventApi class and two message strings to ViewUtils.getService, then casts the result.
 */
package app.events.data;

import app.util.ViewUtils;
import app.espn.event.EventApi;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventDetailsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public EventDetailsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return (EventApi) ViewUtils.getService(this.retrofitProvider.get(), "retrofit", EventApi.class, "retrofit.create(EventDetailsService::class.java)");
    }
}
