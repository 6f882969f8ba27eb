package app.domain.usecase

import app.common.base.Streams
import app.common.contract.GalleryRepository

/**
 * Holds the gallery source and schedulers for the gallery list.
 */
class GalleryUseCase(private val galleryRepository: GalleryRepository,
                     private val schedulerProvider: Streams) {
    /** The names the view models read. */
    val repository get() = galleryRepository
    /**
     * Both names return the same provider.
     */
    val schedulers get() = schedulerProvider
    val scheduler get() = schedulerProvider
}
