package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents a request to claim a guest account.
 */
data class GuestClaimAccountRequestDto(
    @field:JsonFieldName("claimGuestAccountToken")
    val claimGuestAccountToken: String,
    @field:JsonFieldName("channel")
    val channel: String,
) {
    // The token is left out of the text form
    override fun toString(): String = "GuestClaimAccountRequestDto(channel=$channel)"
}
