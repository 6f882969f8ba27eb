/*
 * Creates a new EventsViewModel on each get() call, passing a GetEventsUseCase and then a
 * FilterUseCase. Each is fetched from its stored provider only when get() runs, so building this
 * factory does no fetching.
 */
package app.di.events;

import com.ralvilia.main.events.EventsViewModel;

import javax.inject.Provider;

import app.domain.usecase.FilterUseCase;
import app.domain.usecase.GetEventsUseCase;

public final class EventsViewModelFactory implements Provider {
    public final Provider<GetEventsUseCase> eventsProvider;

    public final Provider<FilterUseCase> archiveProvider;

    public EventsViewModelFactory(Provider<GetEventsUseCase> eventsProvider, Provider<FilterUseCase> archiveProvider) {
        this.eventsProvider = eventsProvider;
        this.archiveProvider = archiveProvider;
    }

    @Override
    public Object get() {
        return new EventsViewModel(eventsProvider.get(), archiveProvider.get());
    }
}
