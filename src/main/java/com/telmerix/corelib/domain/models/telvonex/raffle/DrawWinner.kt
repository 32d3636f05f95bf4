package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * Only avatarUrl may be null, yet it has no default, so callers must always pass it.
 */
data class DrawWinner(
    @JsonFieldName("user_id") val userId: Int,
    @JsonFieldName("ticket") val ticket: DrawTicket,
    @JsonFieldName("raf_won_id") val rafWonId: Int,
    @JsonFieldName("claimed_date") val claimedDate: Long,
    @JsonFieldName("avatar_id") val avatarId: String,
    @JsonFieldName("public_username") val publicUsername: String,
    @JsonFieldName("avatar_url") val avatarUrl: String?
)
