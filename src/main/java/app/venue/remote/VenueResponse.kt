/*
 * Gson model of a remote venue. Every field is nullable because any key may be absent. The escaped
 * name binds the JSON key $ref.
 */
package app.venue.remote

import com.google.gson.annotations.SerializedName

data class VenueResponse(
    @SerializedName("\$ref")
    var ref: String?,
    @SerializedName("address")
    var address: Address?,
    @SerializedName("fullName")
    var fullName: String?,
    @SerializedName("grass")
    var grass: Boolean?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("indoor")
    var indoor: Boolean?
) {
    /**
     * A null address leaves city and country as empty strings in the repository.
     */
    data class Address(
        @SerializedName("address1")
        var address1: String?,
        @SerializedName("city")
        var city: String?,
        @SerializedName("country")
        var country: String?,
        @SerializedName("state")
        var state: String?
    )
}
