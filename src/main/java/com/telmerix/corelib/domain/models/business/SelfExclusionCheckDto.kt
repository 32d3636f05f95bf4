/*
 * Says whether liveness is required; a missing field stays false, and an explicit null stays null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class SelfExclusionCheckDto(
    @SerializedName("livenessRequired") val livenessRequired: Boolean? = false,
)
