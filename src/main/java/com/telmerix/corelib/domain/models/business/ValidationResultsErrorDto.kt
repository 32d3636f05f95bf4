package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Error detail with required error text; exists and invalid are optional flags, null when omitted.
 */
data class ValidationResultsErrorDto(
    @SerializedName("error") val error: String,
    @SerializedName("exists") val exists: Boolean? = null,
    @SerializedName("invalid") val invalid: Boolean? = null
)
