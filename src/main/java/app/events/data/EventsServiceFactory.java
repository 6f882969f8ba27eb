/*
 * Produces the ScoreboardApi on each get() call. It passes the Retrofit instance from its
 * provider, the ScoreboardApi class and two message strings to ViewUtils.getService, then casts
 * the result.
 */
package app.events.data;

import app.util.ViewUtils;
import app.espn.event.ScoreboardApi;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventsServiceFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public EventsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return (ScoreboardApi) ViewUtils.getService(this.retrofitProvider.get(), "retrofit", ScoreboardApi.class, "retrofit.create(EventsService::class.java)");
    }
}
