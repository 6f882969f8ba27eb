package app.dorlario;

import com.ralvilia.event.dorlario.DorlaRioViewModel;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.PlaylistVideosUseCase;

/**
 * Each get() puts the event details use case and the playlist videos use case into a new
 * DorlaRioViewModel.
 */
public final class DorlaRioViewModelFactory implements javax.inject.Provider {
  public final javax.inject.Provider<EventDetailsUseCase> repositoryProvider;

  public final javax.inject.Provider<PlaylistVideosUseCase> mediaProvider;

  public DorlaRioViewModelFactory(javax.inject.Provider<EventDetailsUseCase> repositoryProvider,
      javax.inject.Provider<PlaylistVideosUseCase> mediaProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public Object get() {
    return new DorlaRioViewModel(repositoryProvider.get(), mediaProvider.get());
  }
}
