package app.events.data;

import app.data.ErrorToFailureMapper;
import app.event.dao.EventRoomStore;
import app.event.di.CompetitionMapper;
import app.event.di.EventRoomEntityMapper;
import app.event.di.FightMapper;
import app.espn.event.EventApi;
import app.espn.event.ScoreboardApi;
import d.j.c.x.g;

/**
 * Assembles an EventRepository from eight providers, covering the local store, two remote APIs,
 * the mappers and g.
 */
public final class EventRepositoryFactory implements b0.a.a {
    public final b0.a.a<EventRoomStore> eventDaoProvider;
    public final b0.a.a<ScoreboardApi> eventsServiceProvider;
    public final b0.a.a<EventApi> eventDetailsServiceProvider;
    public final b0.a.a<ErrorToFailureMapper> errorMapperProvider;
    public final b0.a.a<EventRoomEntityMapper> eventRoomEntityMapperProvider;
    public final b0.a.a<FightMapper> fightMapperProvider;
    public final b0.a.a<CompetitionMapper> competitionMapperProvider;
    public final b0.a.a<g> remoteConfigProvider;

    /**
     * Providers are stored without checks, so a null one fails with NullPointerException only when
     * get() dereferences it.
     */
    public EventRepositoryFactory(b0.a.a<EventRoomStore> eventDaoProvider,
                                  b0.a.a<ScoreboardApi> eventsServiceProvider,
                                  b0.a.a<EventApi> eventDetailsServiceProvider,
                                  b0.a.a<ErrorToFailureMapper> errorMapperProvider,
                                  b0.a.a<EventRoomEntityMapper> eventRoomEntityMapperProvider,
                                  b0.a.a<FightMapper> fightMapperProvider,
                                  b0.a.a<CompetitionMapper> competitionMapperProvider,
                                  b0.a.a<g> remoteConfigProvider) {
        this.eventDaoProvider = eventDaoProvider;
        this.eventsServiceProvider = eventsServiceProvider;
        this.eventDetailsServiceProvider = eventDetailsServiceProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.eventRoomEntityMapperProvider = eventRoomEntityMapperProvider;
        this.fightMapperProvider = fightMapperProvider;
        this.competitionMapperProvider = competitionMapperProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public Object get() {
        // Every get() asks all eight providers again in the constructor's argument order and
        // builds a new EventRepository. Providers that create fresh objects therefore give each
        // repository its own instances, because nothing is cached here.
        return new EventRepository(this.eventDaoProvider.get(),
                this.eventsServiceProvider.get(),
                this.eventDetailsServiceProvider.get(),
                this.errorMapperProvider.get(),
                this.eventRoomEntityMapperProvider.get(),
                this.fightMapperProvider.get(),
                this.competitionMapperProvider.get(),
                this.remoteConfigProvider.get());
    }
}
