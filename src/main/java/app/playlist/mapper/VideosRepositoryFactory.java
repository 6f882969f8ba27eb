/*
 * Builds a new VideosRepository on every get() call from four providers: the PlaylistDao, the
 * VideoApi network interface, an ErrorToFailureMapper and a PlaylistMapper.
 */
package app.playlist.mapper;

import app.data.ErrorToFailureMapper;
import app.playlist.room.PlaylistDao;
import app.youtube.playlist.VideoApi;

import javax.inject.Provider;

public final class VideosRepositoryFactory implements Provider {
   public final Provider<PlaylistDao> videoDaoProvider;
   public final Provider<VideoApi> videosServiceProvider;
   public final Provider<ErrorToFailureMapper> appExecutorsProvider;
   public final Provider<PlaylistMapper> videosStoreProvider;

   public VideosRepositoryFactory(Provider<PlaylistDao> p, Provider<VideoApi> p2, Provider<ErrorToFailureMapper> p3, Provider<PlaylistMapper> p4) {
      this.videoDaoProvider = p;
      this.videosServiceProvider = p2;
      this.appExecutorsProvider = p3;
      this.videosStoreProvider = p4;
   }

   @Override
   public final Object get() {
      // Values are fetched in constructor order on each call, so sharing the DAO or the API
      // between repositories depends on how those providers are scoped.
      return (new VideosRepository(this.videoDaoProvider.get(), this.videosServiceProvider.get(), this.appExecutorsProvider.get(), this.videosStoreProvider.get()));
   }
}
