/*
 * Plain model of one jackpot win; gameId, gameImageUrl and identifier may be null.
 */
package com.telmerix.corelib.domain.models.business

data class JackpotWinner(
    val nickName: String,
    val winAmount: String,
    val time: String,
    val gameId: String?,
    val gameImageUrl: String? = null,
    val identifier: String?= null
)
