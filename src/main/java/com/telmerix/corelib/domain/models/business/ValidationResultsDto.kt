package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

data class ValidationResultsDto(
    @JsonFieldName("validateDetailsType")
    val validateDetailsType: String,
    @JsonFieldName("error") val error: ValidationResultsErrorDto? = null,
    @JsonFieldName("available") val available: Boolean? = null
) {
    /**
     * Expected validateDetailsType values; compare against these instead of repeating literal
     * strings.
     */
    companion object {
        const val TYPE_PHONE = "phoneNumber"
        const val TYPE_EMAIL = "email"
    }
}
