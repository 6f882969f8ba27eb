/*
 * Supplies the video player view model to the injection graph. It builds a new one on each get()
 * from the current values of its two providers.
 */
package app.videos.player;

import com.ralvilia.videos.videoplayer.VideoPlayerViewModel;

import javax.inject.Provider;

import app.domain.usecase.PlaylistVideosUseCase;
import app.domain.usecase.VideosDependencies;

/**
 * Builds a new video player view model on every get(), with the video and playlist use cases.
 */
public final class VideoPlayerViewModelFactory implements Provider<VideoPlayerViewModel> {
    private final Provider<VideosDependencies> videosDependenciesProvider;
    private final Provider<PlaylistVideosUseCase> playlistVideosUseCaseProvider;

    public VideoPlayerViewModelFactory(Provider<VideosDependencies> videosDependenciesProvider,
                                       Provider<PlaylistVideosUseCase> playlistVideosUseCaseProvider) {
        this.videosDependenciesProvider = videosDependenciesProvider;
        this.playlistVideosUseCaseProvider = playlistVideosUseCaseProvider;
    }

    @Override
    public VideoPlayerViewModel get() {
        // Both dependencies are read on every call, videos dependencies first and then the
        // playlist use case. Whether two view models share them depends on those providers.
        return new VideoPlayerViewModel(videosDependenciesProvider.get(),
                playlistVideosUseCaseProvider.get());
    }
}
