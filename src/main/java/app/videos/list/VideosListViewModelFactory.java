/*
 * Supplies the playlist view model to the injection graph, building a new one on every get().
 */
package app.videos.list;

import com.ralvilia.videos.videolist.VideosListViewModel;

import javax.inject.Provider;

import app.domain.usecase.PlaylistVideosUseCase;

/**
 * Builds a new playlist view model on every get().
 */
public final class VideosListViewModelFactory implements Provider<VideosListViewModel> {
    private final Provider<PlaylistVideosUseCase> playlistVideosUseCaseProvider;

    public VideosListViewModelFactory(Provider<PlaylistVideosUseCase> playlistVideosUseCaseProvider) {
        this.playlistVideosUseCaseProvider = playlistVideosUseCaseProvider;
    }

    @Override
    public VideosListViewModel get() {
        // The use case is read from its provider on each call, so whether view models share it
        // depends on that provider.
        return new VideosListViewModel(playlistVideosUseCaseProvider.get());
    }
}
