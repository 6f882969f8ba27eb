/*
 * Creates a new ArchiveViewModel on each get() call, fetching a GetEventsUseCase from the stored
 * provider at that moment, so the view model gets whatever instance that provider returns.
 */
package app.di.archive;

import com.ralvilia.event.archive.ArchiveViewModel;

import javax.inject.Provider;

import app.domain.usecase.GetEventsUseCase;

public final class ArchiveViewModelFactory implements Provider {
    public final Provider<GetEventsUseCase> archiveProvider;

    public ArchiveViewModelFactory(Provider<GetEventsUseCase> archiveProvider) {
        this.archiveProvider = archiveProvider;
    }

    @Override
    public Object get() {
        return new ArchiveViewModel(archiveProvider.get());
    }
}
