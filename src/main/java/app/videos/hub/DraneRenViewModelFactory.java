/*
 * Supplies the video hub view model to the injection graph, building a new one on every get().
 */
package app.videos.hub;

import com.ralvilia.videos.draneren.DraneRenViewModel;

import javax.inject.Provider;

import app.domain.usecase.PlaylistVideosUseCase;

/**
 * Builds a new video hub view model on every get().
 */
public final class DraneRenViewModelFactory implements Provider<DraneRenViewModel> {
    private final Provider<PlaylistVideosUseCase> playlistVideosUseCaseProvider;

    public DraneRenViewModelFactory(Provider<PlaylistVideosUseCase> playlistVideosUseCaseProvider) {
        this.playlistVideosUseCaseProvider = playlistVideosUseCaseProvider;
    }

    @Override
    public DraneRenViewModel get() {
        // The use case is read from its provider on each call, so whether view models share it
        // depends on that provider.
        return new DraneRenViewModel(playlistVideosUseCaseProvider.get());
    }
}
