package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * Only userId is required; each avatar and username field may be null.
 */
data class RaffleWonPrizeUserDto(
    @JsonFieldName("user_id") val userId: Int,
    @JsonFieldName("avatar_id") val avatarId: String?,
    @JsonFieldName("avatar_real_id") val avatarRealId: Int?,
    @JsonFieldName("public_username") val publicUsername: String?,
    @JsonFieldName("avatar_url") val avatarUrl: String?,
)
