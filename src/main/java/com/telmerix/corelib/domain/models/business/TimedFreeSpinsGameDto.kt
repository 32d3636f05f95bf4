/*
 * Plain holder of spin counts, an interval and games; only games lacks a default.
 */
package com.telmerix.corelib.domain.models.business

data class TimedFreeSpinsGameDto(
    val amount: Int = 0,
    val grantedAmount: Int = 0,
    val games: List<GameDto>,
    val interval: Int = 0,
    val isSureWinEnabled: Boolean? = null
)
