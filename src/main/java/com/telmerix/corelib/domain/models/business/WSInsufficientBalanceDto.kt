/*
 * Payload naming a game and provider; either may be missing, so both default to null.
 */
package com.telmerix.corelib.domain.models.business

data class WSInsufficientBalanceDto(
    val gameId: String? = null,
    val provider: String? = null
)
