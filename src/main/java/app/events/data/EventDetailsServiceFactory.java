package app.events.data;

import app.util.ViewUtils;
import app.espn.event.EventApi;
import h0.x_2;

public final class EventDetailsServiceFactory implements b0.a.a {
    public final b0.a.a<x_2> retrofitProvider;

    public EventDetailsServiceFactory(b0.a.a<x_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Whatever ViewUtils.getService returns is cast to EventApi. A result of another type
        // throws ClassCastException here, while null passes the cast unchanged.
        return (EventApi) ViewUtils.getService(this.retrofitProvider.get(), "retrofit", EventApi.class, "retrofit.create(EventDetailsService::class.java)");
    }
}
