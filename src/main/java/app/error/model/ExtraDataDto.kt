/*
 * Gson target for the extra data of an error response; every field is nullable and defaults to
 * null, so keys missing from the JSON stay null.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

/**
 * Private fields have no getters outside the class, yet they still count in equals, hashCode,
 * toString and copy.
 */
data class ExtraDataDto(
    val type: String? = null,
    @SerializedName("error") var errorType: String? = null,

    @SerializedName("expireAtDate")
    private val expireAtDate: String? = null,

    @SerializedName("code") private var code: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("canBeReopened") val canBeReopened: Boolean? = null,
    @SerializedName("documentsValidation") private val documentsValidation: List<Any>? = null,
    @SerializedName("paymentMethodId") val paymentMethodId: String? = null,
    @SerializedName("next") private val next: NextActionDto? = null,
    @SerializedName("guestClaimToken") val guestClaimToken: String? = null,
    @SerializedName("channel") val channel: String? = null,
)
