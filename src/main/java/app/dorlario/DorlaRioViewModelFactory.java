package app.dorlario;

import com.ralvilia.event.dorlario.DorlaRioViewModel;

import app.domain.usecase.EventDetailsUseCase;
import app.domain.usecase.PlaylistVideosUseCase;

/**
 * Each get() puts the event details use case and the playlist videos use case into a new
 * DorlaRioViewModel.
 */
public final class DorlaRioViewModelFactory implements b0.a.a {
  public final b0.a.a<EventDetailsUseCase> repositoryProvider;

  public final b0.a.a<PlaylistVideosUseCase> mediaProvider;

  public DorlaRioViewModelFactory(b0.a.a<EventDetailsUseCase> repositoryProvider,
      b0.a.a<PlaylistVideosUseCase> mediaProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public Object get() {
    return new DorlaRioViewModel(repositoryProvider.get(), mediaProvider.get());
  }
}
