package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Carries only the game id, with no other game data per entry.
 */
data class GameCatItemDto(

    @b_2("gameId")
    val gameId: String,
)
