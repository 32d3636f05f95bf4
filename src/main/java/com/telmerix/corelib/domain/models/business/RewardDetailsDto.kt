package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only name has a default. description, games and gameProviderExtraData are non-null.
 * expirationDays is a String, not a number.
 */
data class RewardDetailsDto(
    @JsonFieldName("type")
    val type: String?,

    @JsonFieldName("description")
    val description: String,

    @JsonFieldName("name")
    val name: String?=null,

    @JsonFieldName("expirationDays")
    val expirationDays: String?,

    @JsonFieldName("gameId")
    val gameId: String?,

    @JsonFieldName("games")
    val games: List<FreeSpinsGamePromotionDto>,

    @JsonFieldName("gameProviderExtraData")
    val gameProviderExtraData: GameProviderExtraDataDto,

    @JsonFieldName("campaign")
    val campaign: CampaignDto?,

    @JsonFieldName("externalWageringFactor")
    val externalWageringFactor: Double?
)
