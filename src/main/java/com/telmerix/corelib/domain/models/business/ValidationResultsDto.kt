/*
 * Result for one checked detail; validateDetailsType names which, while error and available stay
 * null when omitted.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ValidationResultsDto(
    @SerializedName("validateDetailsType")
    val validateDetailsType: String,
    @SerializedName("error") val error: ValidationResultsErrorDto? = null,
    @SerializedName("available") val available: Boolean? = null
) {
    companion object {
        /**
         * Expected validateDetailsType strings.
         */
        const val TYPE_PHONE = "phoneNumber"
        const val TYPE_EMAIL = "email"
    }
}
