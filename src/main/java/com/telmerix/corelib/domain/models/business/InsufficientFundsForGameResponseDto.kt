package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both flags are required, with no defaults, unlike the nullable fields in the jackpot models.
 */
data class InsufficientFundsForGameResponseDto(
    @b_2("isInsufficient") val isInsufficient: Boolean,
    @b_2("enabled") val enabled: Boolean
)
