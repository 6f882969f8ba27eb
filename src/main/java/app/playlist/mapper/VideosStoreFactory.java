/*
 * Stateless factory shared through INSTANCE, whose get() returns a new PlaylistMapper on every
 * call.
 */
package app.playlist.mapper;

import javax.inject.Provider;

public final class VideosStoreFactory implements Provider {
   public static final VideosStoreFactory INSTANCE = new VideosStoreFactory();

   @Override
   public final Object get() {
      return (new PlaylistMapper());
   }
}
