/*
 * Stores one gallery with its image count, last update time and photo list, each exposed as a
 * plain field through JvmField.
 */
package app.gallery.room

data class GalleryRoomEntity(
  @JvmField
  val id: Long,
  @JvmField
  val totalImages: Int,
  @JvmField
  val lastUpdatedAt: Long,
  @JvmField
  val photos: List<PhotoRoomEntity>
)
