/*
 * Carries one integer read from the JSON key realityCheckValue via Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class RealityCheckIntervalDto(
    @SerializedName("realityCheckValue")
    val realityCheckValue: Int,
)
