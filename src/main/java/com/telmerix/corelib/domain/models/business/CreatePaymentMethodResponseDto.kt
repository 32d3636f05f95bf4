package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The url is nullable, so a true success does not promise one.
 */
data class CreatePaymentMethodResponseDto(
    @JsonFieldName("success") val success: Boolean,
    @JsonFieldName("url") val url: String?,
)
