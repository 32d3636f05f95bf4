/*
 * Describes public display data read from JSON: underscored keys map through SerializedName, while
 * featured, description and name match their property names directly. No field has a default
 * value.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class PublicMeta(
    val featured: Boolean,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_url2")
    val imageUrl2: String,
    val description: String,
    @SerializedName("prize_pool_short")
    val prizePoolShort: String,
    @SerializedName("custom_data_is_valid_json")
    val customDataIsValidJson: Boolean,
    val name: String,
    @SerializedName("show_other_users_score")
    val showOtherUsersScore: Boolean
)
