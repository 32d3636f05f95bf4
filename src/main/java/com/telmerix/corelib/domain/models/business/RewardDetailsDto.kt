/*
 * Maps reward JSON through Gson into nested models: a list of FreeSpinsGamePromotionDto, a
 * GameProviderExtraDataDto and a nullable CampaignDto, alongside scalar fields such as type,
 * expirationDays and gameId.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The null default on name takes effect only when Kotlin code builds the object without it.
 */
data class RewardDetailsDto(
    @SerializedName("type")
    val type: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("name")
    val name: String?=null,

    @SerializedName("expirationDays")
    val expirationDays: String?,

    @SerializedName("gameId")
    val gameId: String?,

    @SerializedName("games")
    val games: List<FreeSpinsGamePromotionDto>,

    @SerializedName("gameProviderExtraData")
    val gameProviderExtraData: GameProviderExtraDataDto,

    @SerializedName("campaign")
    val campaign: CampaignDto?,

    @SerializedName("externalWageringFactor")
    val externalWageringFactor: Double?
)
