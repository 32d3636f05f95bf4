package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents a game link.
 *
 * @property url The URL to the game.
 * @property friendlyName The user-friendly name for the game.
 * @property gameId The unique identifier for the game.
 */
data class GameLinkDto(
    @field:JsonFieldName("url")
    val url: String,
    @field:JsonFieldName("friendlyName")
    val friendlyName: String,
    @field:JsonFieldName("gameId")
    val gameId: String,
)
