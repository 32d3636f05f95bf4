package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The JSON key is transactions, though the property is named gameHistory.
 */
data class PlayerGamesDto(
    /** Collection of played games */
    @b_2("transactions")
    val gameHistory: List<GameHistoryDto>,
)
