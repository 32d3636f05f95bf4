package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Represents a request to claim a guest account.
 */
data class GuestClaimAccountRequestDto(
    @field:SerializedName("claimGuestAccountToken")
    val claimGuestAccountToken: String,
    @field:SerializedName("channel")
    val channel: String,
) {
    // The token is left out of the text form
    override fun toString(): String = "GuestClaimAccountRequestDto(channel=$channel)"
}
