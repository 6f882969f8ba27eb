/*
 * Declares the gallery source: one gallery by id, or a page of galleries by page number.
 */
package app.common.contract

import io.reactivex.Single
import app.common.base.Result
import app.common.model.GalleryEntity

interface GalleryRepository {
    fun getGallery(galleryId: Long): Single<Result<GalleryEntity>>
    fun getGalleries(page:Int) : Single<Result<List<GalleryEntity>>>
}
