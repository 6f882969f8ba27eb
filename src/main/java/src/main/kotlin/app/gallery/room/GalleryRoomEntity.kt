package app.gallery.room

/**
 * The id here is a Long, while GalleryResponse carries its id as a nullable String.
 */
data class GalleryRoomEntity(
  val id: Long,
  val totalImages: Int,
  val lastUpdatedAt: Long,
  val photos: List<PhotoRoomEntity>
)
