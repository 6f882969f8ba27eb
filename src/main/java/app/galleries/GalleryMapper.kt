/*
 * Converts a GalleryResponse into a GalleryEntity, filling missing fields with defaults and
 * failing only when the id is missing.
 */
package app.galleries

import app.common.base.Mapper
import app.common.model.GalleryEntity
import app.common.model.PhotoEntity
import app.gallery.remote.GalleryResponse
import javax.inject.Inject
import org.joda.time.DateTime

class GalleryMapper @Inject constructor() : Mapper<GalleryResponse, GalleryEntity>() {

    override fun mapFrom(from: GalleryResponse): GalleryEntity {
        val idNum = from.id?.toLong() ?: throw IllegalArgumentException("Gallery does not have an id!")
        val totalImages = from.totalImages ?: 0
        // The timestamp is the time of mapping, not a value from the response.
        val lastUpdated = DateTime()
        val photos = from.images?.map {
            PhotoEntity(
                title = it?.title ?: "",
                description = it?.description?.replaceAfter("<", "")?.replace("<", "") ?: "",
                photoUrl = it?.medSize ?: it?.fullSize ?: ""
            )
        } ?: emptyList()

        return GalleryEntity(
            id = idNum,
            totalImages = totalImages,
            lastUpdatedAt = lastUpdated,
            photos = photos
        )
    }
}
