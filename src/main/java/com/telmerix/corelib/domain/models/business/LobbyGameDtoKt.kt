/*
 * Maps a lobby game to a WheelOfFortuneDto with its game id, campaign id and description, the
 * LOBBYGAME type value and an empty list.
 */
@file:JvmName("LobbyGameDtoKt")

package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.business.wof.WOFEventType
import com.telmerix.corelib.domain.models.business.wof.WheelOfFortuneDto

fun LobbyGameDto.toWOFModel()= WheelOfFortuneDto(
    gameId,
    campaignId,
    campaignDescription,
    campaignDescription,
    WOFEventType.LOBBYGAME.value,
    listOf()
)
