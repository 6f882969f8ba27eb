package app.events.data;

import app.util.ViewUtils;
import app.espn.event.ScoreboardApi;
import h0.x_2;

public final class EventsServiceFactory implements b0.a.a {
    public final b0.a.a<x_2> retrofitProvider;

    public EventsServiceFactory(b0.a.a<x_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Whatever ViewUtils.getService returns is cast to ScoreboardApi. A result of another type
        // throws ClassCastException here, while null passes the cast unchanged.
        return (ScoreboardApi) ViewUtils.getService(this.retrofitProvider.get(), "retrofit", ScoreboardApi.class, "retrofit.create(EventsService::class.java)");
    }
}
