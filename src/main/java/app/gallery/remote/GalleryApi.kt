/*
 * Declares a Retrofit GET that puts the gallery id into the path and emits one parsed
 * GalleryResponse.
 */
package app.gallery.remote

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface GalleryApi {

  @GET("pictures/json/{id}/e/")
  fun fetchGallery(@Path("id") id: Long): Single<GalleryResponse>
}
