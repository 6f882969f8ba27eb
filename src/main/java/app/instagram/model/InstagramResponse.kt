/*
 * Gson model for the fetchFeed reply. Every field is nullable, so a key missing from the JSON
 * decodes to null instead of failing the parse.
 */
package app.instagram.model

import com.google.gson.annotations.SerializedName

/**
 * toastContentOnLoad is Any?, so it keeps whatever generic value Gson builds for untyped JSON.
 */
data class InstagramResponse(

    @SerializedName("graphql")
    val graphql: Graphql?,

    @SerializedName("logging_page_id")
    val loggingPageId: String?,

    @SerializedName("show_follow_dialog")
    val showFollowDialog: Boolean?,

    @SerializedName("show_suggested_profiles")
    val showSuggestedProfiles: Boolean?,

    @SerializedName("toast_content_on_load")
    val toastContentOnLoad: Any?
) {
    // Labels follow the JSON field names.
    override fun toString(): String =
        "InstagramResponse(graphql=$graphql, logging_page_id=$loggingPageId" +
            ", show_follow_dialog=$showFollowDialog, show_suggested_profiles=$showSuggestedProfiles" +
            ", toast_content_on_load=$toastContentOnLoad)"
}
