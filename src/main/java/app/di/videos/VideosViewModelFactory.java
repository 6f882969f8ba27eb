/*
 * Creates a new VideosViewModel on each get() call, handing it the PlaylistVideosUseCase that the
 * stored provider returns at that time, so no fetching happens when the factory is built.
 */
package app.di.videos;

import com.ralvilia.main.videos.VideosViewModel;

import javax.inject.Provider;

import app.domain.usecase.PlaylistVideosUseCase;

public final class VideosViewModelFactory implements Provider {
    public final Provider<PlaylistVideosUseCase> videosProvider;

    public VideosViewModelFactory(Provider<PlaylistVideosUseCase> videosProvider) {
        this.videosProvider = videosProvider;
    }

    @Override
    public Object get() {
        return new VideosViewModel(videosProvider.get());
    }
}
