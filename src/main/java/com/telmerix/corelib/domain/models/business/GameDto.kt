/*
 * Pairs a game id with a coin amount, with no Gson annotations.
 */
package com.telmerix.corelib.domain.models.business

data class GameDto(

    val coin:Double,
    val gameId: String,
)
