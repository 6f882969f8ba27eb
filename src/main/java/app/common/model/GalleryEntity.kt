/*
 * Gallery snapshot: a photo list, a separate totalImages count and a Joda DateTime update time.
 */
package app.common.model

data class GalleryEntity constructor(
    val id: Long,
    val totalImages: Int,
    val lastUpdatedAt: org.joda.time.DateTime,
    val photos: List<PhotoEntity>,
)
