/*
 * Mirrors the gallery JSON returned by GalleryApi. Every field is nullable, so Gson leaves absent
 * keys as null, and each Image offers its picture at three sizes along with a title and
 * description.
 */
package app.gallery.remote

import com.google.gson.annotations.SerializedName

data class GalleryResponse(
  @SerializedName("id") val id: String?,
  @SerializedName("images") val images: List<Image>?,
  @SerializedName("totalImages") val totalImages: Int?,
  @SerializedName("type") val type: String?
) {
  data class Image(
    @SerializedName("description") val description: String?,
    @SerializedName("fullSize") val fullSize: String?,
    @SerializedName("medSize") val medSize: String?,
    @SerializedName("thumbSize") val thumbSize: String?,
    @SerializedName("title") val title: String?
  )
}
