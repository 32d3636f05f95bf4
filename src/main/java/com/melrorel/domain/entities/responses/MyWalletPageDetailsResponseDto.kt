/*
 * Holds the wallet page response as Gson maps it from JSON. Each field is bound to a capitalized
 * key through its field annotation. Every field is nullable with a null default, so a missing key
 * leaves null.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * The ticket totals are computed from myWalletFreeTicketsData by extension properties, not read
 * from ticketsCount.
 */
data class MyWalletPageDetailsResponseDto(
    @field:SerializedName("UserFirstName") val userFirstName: String? = null,
    @field:SerializedName("HasActiveSubscription") val hasActiveSubscription: Boolean? = null,
    @field:SerializedName("TicketsCount") val ticketsCount: Int? = null,
    @field:SerializedName("HasCompetitionEntry") val hasCompetitionEntry: Boolean? = null,
    @field:SerializedName("FormattedBotBPassSaving") val formattedBotBPassSaving: String? = null,
    @field:SerializedName("FormattedBotBPassCurrentSavings") val formattedBotBPassCurrentSavings: String? = null,
    @field:SerializedName("FormattedBotBPassCurrentSavingsPeriod") val formattedBotBPassCurrentSavingsPeriod: String? = null,
    @field:SerializedName("MyWalletPageInfo") val myWalletPageInfo: MyWalletPageInfoDto? = null,
    @field:SerializedName("MyWalletGameCredit") val myWalletGameCredit: MyWalletGameCreditDto? = null,
    @field:SerializedName("MyWalletFreeTicketsData") val myWalletFreeTicketsData: MyWalletFreeTicketsDataDto? = null
)
