package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Amounts, time and multiplier are kept as nullable text with no defaults, so callers pass every
 * field and must parse them themselves.
 */
data class WinData(
    @b_2("betAmount") val betAmount: String?,
    @b_2("winAmount") val winAmount: String?,
    @b_2("time") val time: String?,
    @b_2("censoredNickname") val censoredNickname: String?,
    @b_2("gameId") val gameId: String?,
    @b_2("vendorId") val vendorId: String?,
    @b_2("currency") val currency: String?,
    @b_2("winMultiplier") val winMultiplier: String?
)
