/*
 * Assembles an EventRepository from eight injected providers: a local event store, two remote
 * APIs, an error-to-failure mapper, three mappers and a remote config instance. Each get() call
 * asks every provider for its value at that moment and passes the results to a new repository.
 * Whether those pieces are shared between repositories therefore depends on the providers, not on
 * this class.
 */
package app.events.data;

import app.data.ErrorToFailureMapper;
import app.event.dao.EventRoomStore;
import app.event.di.CompetitionMapper;
import app.event.di.EventRoomEntityMapper;
import app.event.di.FightMapper;
import app.espn.event.EventApi;
import app.espn.event.ScoreboardApi;
import com.app.data.events.EventRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import javax.inject.Provider;

public final class EventRepositoryFactory implements Provider {
    /**
     * Each field is used by position in get(), in declaration order. A new dependency therefore
     * needs a field here, a constructor parameter and an argument at the matching position in
     * get().
     */
    public final Provider<EventRoomStore> eventDaoProvider;
    public final Provider<ScoreboardApi> eventsServiceProvider;
    public final Provider<EventApi> eventDetailsServiceProvider;
    public final Provider<ErrorToFailureMapper> errorMapperProvider;
    public final Provider<EventRoomEntityMapper> eventRoomEntityMapperProvider;
    public final Provider<FightMapper> fightMapperProvider;
    public final Provider<CompetitionMapper> competitionMapperProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public EventRepositoryFactory(Provider<EventRoomStore> eventDaoProvider,
                                  Provider<ScoreboardApi> eventsServiceProvider,
                                  Provider<EventApi> eventDetailsServiceProvider,
                                  Provider<ErrorToFailureMapper> errorMapperProvider,
                                  Provider<EventRoomEntityMapper> eventRoomEntityMapperProvider,
                                  Provider<FightMapper> fightMapperProvider,
                                  Provider<CompetitionMapper> competitionMapperProvider,
                                  Provider<FirebaseRemoteConfig> remoteConfigProvider) {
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
        // Java evaluates the eight provider calls left to right in argument order, so any provider
        // that builds lazily is triggered in that order, starting with the event store and ending
        // with remote config.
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
