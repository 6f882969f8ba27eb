/*
 * Gson model that puts every key a graph node may carry into one flat class, from media keys such
 * as display_url and is_video to text and username. Each property maps one snake_case JSON key. A
 * key absent from a given object leaves its property null, so callers must null-check even id and
 * typename. Nested objects decode into their own model types. Fields typed Any? or List<Any> keep
 * Gson's generic maps, lists, strings and Double numbers, and callers must check their runtime
 * type before use.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

/**
 * takenAtTimestamp and videoViewCount are Int, so their JSON numbers must fit in 32 bits or the
 * whole response fails to parse. videoDuration is Double and accepts fractions. equals and
 * hashCode still compare all listed properties, including the Any? ones. toString is replaced to
 * print JSON key names, so a new constructor property must be added to that string by hand.
 */
data class Node(
    @SerializedName("__typename")
    val typename: String?,

    @SerializedName("comments_disabled")
    val commentsDisabled: Boolean?,

    @SerializedName("dimensions")
    val dimensions: Dimensions?,

    @SerializedName("display_url")
    val displayUrl: String?,

    @SerializedName("edge_liked_by")
    val edgeLikedBy: EdgeLikedBy?,

    @SerializedName("edge_media_preview_like")
    val edgeMediaPreviewLike: EdgeMediaPreviewLike?,

    @SerializedName("edge_media_to_caption")
    val edgeMediaToCaption: EdgeMediaToCaption?,

    @SerializedName("edge_media_to_comment")
    val edgeMediaToComment: EdgeMediaToComment?,

    @SerializedName("encoding_status")
    val encodingStatus: Any?,

    @SerializedName("felix_profile_grid_crop")
    val felixProfileGridCrop: Any?,

    @SerializedName("gating_info")
    val gatingInfo: Any?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("is_published")
    val isPublished: Boolean?,

    @SerializedName("is_video")
    val isVideo: Boolean?,

    @SerializedName("location")
    val location: Any?,

    @SerializedName("media_preview")
    val mediaPreview: Any?,

    @SerializedName("owner")
    val owner: Owner?,

    @SerializedName("product_type")
    val productType: String?,

    @SerializedName("shortcode")
    val shortcode: String?,

    @SerializedName("taken_at_timestamp")
    val takenAtTimestamp: Int?,

    @SerializedName("thumbnail_resources")
    val thumbnailResources: List<Any>?,

    @SerializedName("thumbnail_src")
    val thumbnailSrc: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("video_duration")
    val videoDuration: Double?,

    @SerializedName("video_view_count")
    val videoViewCount: Int?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("username")
    val username: String?
) {
    // Labels follow the JSON field names.
    override fun toString(): String =
        "Node(__typename=$typename, comments_disabled=$commentsDisabled, dimensions=$dimensions" +
            ", display_url=$displayUrl, edge_liked_by=$edgeLikedBy" +
            ", edge_media_preview_like=$edgeMediaPreviewLike, edge_media_to_caption=$edgeMediaToCaption" +
            ", edge_media_to_comment=$edgeMediaToComment, encoding_status=$encodingStatus" +
            ", felix_profile_grid_crop=$felixProfileGridCrop, gating_info=$gatingInfo, id=$id" +
            ", is_published=$isPublished, is_video=$isVideo, location=$location" +
            ", media_preview=$mediaPreview, owner=$owner, product_type=$productType" +
            ", shortcode=$shortcode, taken_at_timestamp=$takenAtTimestamp" +
            ", thumbnail_resources=$thumbnailResources, thumbnail_src=$thumbnailSrc, title=$title" +
            ", video_duration=$videoDuration, video_view_count=$videoViewCount" +
            ", text=$text, username=$username)"
}
