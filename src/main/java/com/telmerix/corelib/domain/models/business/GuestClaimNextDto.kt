package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/** Next action in guest claim flow */
data class GuestClaimNextDto(
    @field:SerializedName("action")
    val action: String? = null
)
