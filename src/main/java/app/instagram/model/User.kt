/*
 * Gson model for one profile as found under graphql.user. It holds flat strings and flags about
 * the account, plus several edge_* objects that decode into their own model types. Every property
 * is nullable and maps one snake_case JSON key, so a key missing from the profile JSON leaves its
 * property null rather than failing the parse. Callers must null-check any field they read,
 * including id and username.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

/**
 * connectedFbPage is Any?, so Gson keeps its generic form (a map, list, string, Double or null),
 * and callers must check the runtime type before use. highlightReelCount is Int, so its JSON
 * number must fit in 32 bits for parsing to succeed. The data class still generates equals,
 * hashCode and copy over all listed properties. toString is overridden so that logs print the JSON
 * key names. Any property added to the constructor must also be added to that string by hand, or
 * it will be missing from the output.
 */
data class User(
    @SerializedName("biography")
    val biography: String?,

    @SerializedName("blocked_by_viewer")
    val blockedByViewer: Boolean?,

    @SerializedName("business_category_name")
    val businessCategoryName: String?,

    @SerializedName("connected_fb_page")
    val connectedFbPage: Any?,

    @SerializedName("country_block")
    val countryBlock: Boolean?,

    @SerializedName("edge_felix_video_timeline")
    val edgeFelixVideoTimeline: EdgeFelixVideoTimeline?,

    @SerializedName("edge_follow")
    val edgeFollow: EdgeFollow?,

    @SerializedName("edge_followed_by")
    val edgeFollowedBy: EdgeFollowedBy?,

    @SerializedName("edge_media_collections")
    val edgeMediaCollections: EdgeMediaCollections?,

    @SerializedName("edge_mutual_followed_by")
    val edgeMutualFollowedBy: EdgeMutualFollowedBy?,

    @SerializedName("edge_owner_to_timeline_media")
    val edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia?,

    @SerializedName("edge_saved_media")
    val edgeSavedMedia: EdgeSavedMedia?,

    @SerializedName("external_url")
    val externalUrl: String?,

    @SerializedName("external_url_linkshimmed")
    val externalUrlLinkshimmed: String?,

    @SerializedName("followed_by_viewer")
    val followedByViewer: Boolean?,

    @SerializedName("follows_viewer")
    val followsViewer: Boolean?,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("has_blocked_viewer")
    val hasBlockedViewer: Boolean?,

    @SerializedName("has_channel")
    val hasChannel: Boolean?,

    @SerializedName("has_requested_viewer")
    val hasRequestedViewer: Boolean?,

    @SerializedName("highlight_reel_count")
    val highlightReelCount: Int?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("is_business_account")
    val isBusinessAccount: Boolean?,

    @SerializedName("is_joined_recently")
    val isJoinedRecently: Boolean?,

    @SerializedName("is_private")
    val isPrivate: Boolean?,

    @SerializedName("is_verified")
    val isVerified: Boolean?,

    @SerializedName("profile_pic_url")
    val profilePicUrl: String?,

    @SerializedName("profile_pic_url_hd")
    val profilePicUrlHd: String?,

    @SerializedName("requested_by_viewer")
    val requestedByViewer: Boolean?,

    @SerializedName("username")
    val username: String?
) {
    // Labels follow the JSON field names.
    override fun toString(): String =
        "User(biography=$biography, blocked_by_viewer=$blockedByViewer" +
            ", business_category_name=$businessCategoryName, connected_fb_page=$connectedFbPage" +
            ", country_block=$countryBlock, edge_felix_video_timeline=$edgeFelixVideoTimeline" +
            ", edge_follow=$edgeFollow, edge_followed_by=$edgeFollowedBy" +
            ", edge_media_collections=$edgeMediaCollections, edge_mutual_followed_by=$edgeMutualFollowedBy" +
            ", edge_owner_to_timeline_media=$edgeOwnerToTimelineMedia, edge_saved_media=$edgeSavedMedia" +
            ", external_url=$externalUrl, external_url_linkshimmed=$externalUrlLinkshimmed" +
            ", followed_by_viewer=$followedByViewer, follows_viewer=$followsViewer, full_name=$fullName" +
            ", has_blocked_viewer=$hasBlockedViewer, has_channel=$hasChannel" +
            ", has_requested_viewer=$hasRequestedViewer, highlight_reel_count=$highlightReelCount, id=$id" +
            ", is_business_account=$isBusinessAccount, is_joined_recently=$isJoinedRecently" +
            ", is_private=$isPrivate, is_verified=$isVerified, profile_pic_url=$profilePicUrl" +
            ", profile_pic_url_hd=$profilePicUrlHd, requested_by_viewer=$requestedByViewer" +
            ", username=$username)"
}
