package app.error.model

import serialization.JsonFieldName

data class ExtraDataDto(
    val type: String? = null,
    @JsonFieldName("error") var errorType: String? = null,

    @JsonFieldName("expireAtDate")
    private val expireAtDate: String? = null,

    @JsonFieldName("code") private var code: String? = null,
    @JsonFieldName("token") val token: String? = null,
    @JsonFieldName("canBeReopened") val canBeReopened: Boolean? = null,
    @JsonFieldName("documentsValidation") private val documentsValidation: List<Any>? = null,
    @JsonFieldName("paymentMethodId") val paymentMethodId: String? = null,
    @JsonFieldName("next") private val next: NextActionDto2? = null,
    @JsonFieldName("guestClaimToken") val guestClaimToken: String? = null,
    @JsonFieldName("channel") val channel: String? = null,
)
