/*
 * Holds favorite games and a total; Gson matches keys to property names.
 */
package com.telmerix.corelib.domain.models.business

data class FavoriteGamesResponse(
    val games: List<FavoriteGame>,
    val total: Int
)
