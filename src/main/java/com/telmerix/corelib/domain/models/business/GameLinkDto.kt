package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Represents a game link.
 *
 * @property url The URL to the game.
 * @property friendlyName The user-friendly name for the game.
 * @property gameId The unique identifier for the game.
 */
data class GameLinkDto(
    @field:SerializedName("url")
    val url: String,
    @field:SerializedName("friendlyName")
    val friendlyName: String,
    @field:SerializedName("gameId")
    val gameId: String,
)
