/*
 * Defines loading one stored gallery by id as a Single and saving a batch of galleries as a
 * Completable.
 */
package app.gallery.room

import io.reactivex.Completable
import io.reactivex.Single

interface GalleryRoomDao {
  fun loadGallery(id: Long): Single<GalleryRoomEntity>

  fun saveGalleries(galleries: List<GalleryRoomEntity>): Completable
}
