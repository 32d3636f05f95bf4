package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/** Next action in guest claim flow */
data class GuestClaimNextDto(
    @field:JsonFieldName("action")
    val action: String? = null
)
