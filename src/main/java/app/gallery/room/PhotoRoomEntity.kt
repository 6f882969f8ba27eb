/*
 * Holds one photo's title, description and URL, all as non-null strings.
 */
package app.gallery.room

data class PhotoRoomEntity(
  val title: String,
  val description: String,
  val photoUrl: String
)
