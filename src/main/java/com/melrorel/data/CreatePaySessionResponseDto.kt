/*
 * Gson model of a created pay session, mapping the JSON key "id" to identifier and "client_secret"
 * to clientSecret. The nullable extras stay null when their keys are absent.
 */
package com.melrorel.data

import com.google.gson.annotations.SerializedName

class CreatePaySessionResponseDto(
    @SerializedName("id") val identifier: String,
    @SerializedName("client_secret") val clientSecret: String,
    @SerializedName("isTrustlyBonusEligible") val isTrustlyBonusEligible: Boolean? = null,
    @SerializedName("trustlyBonusDays") val trustlyBonusDays: Int? = null,
    @SerializedName("payment_method_types") val paymentMethodTypes: List<String>? = null
)
