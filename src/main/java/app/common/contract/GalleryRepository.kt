package app.common.contract

import a0.c.r
import app.common.base.Result
import app.common.model.GalleryEntity

interface GalleryRepository {
    fun getGallery(galleryId: Long): r<Result<GalleryEntity>>
    /**
     * Paged listing; getGallery fetches a single gallery by its id.
     */
    fun getGalleries(page:Int) : r<Result<List<GalleryEntity>>>
}
