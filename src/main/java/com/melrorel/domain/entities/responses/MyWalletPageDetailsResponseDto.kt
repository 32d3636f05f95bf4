package com.melrorel.domain.entities.responses

import nj.b_2

/**
 * Every field is nullable and defaults to null, so a key missing from the response leaves it null.
 * The ticket-count helpers treat null counts as zero.
 */
data class MyWalletPageDetailsResponseDto(
    @field:b_2("UserFirstName") val userFirstName: String? = null,
    @field:b_2("HasActiveSubscription") val hasActiveSubscription: Boolean? = null,
    @field:b_2("TicketsCount") val ticketsCount: Int? = null,
    @field:b_2("HasCompetitionEntry") val hasCompetitionEntry: Boolean? = null,
    @field:b_2("FormattedBotBPassSaving") val formattedBotBPassSaving: String? = null,
    @field:b_2("FormattedBotBPassCurrentSavings") val formattedBotBPassCurrentSavings: String? = null,
    @field:b_2("FormattedBotBPassCurrentSavingsPeriod") val formattedBotBPassCurrentSavingsPeriod: String? = null,
    @field:b_2("MyWalletPageInfo") val myWalletPageInfo: MyWalletPageInfoDto? = null,
    @field:b_2("MyWalletGameCredit") val myWalletGameCredit: MyWalletGameCreditDto? = null,
    @field:b_2("MyWalletFreeTicketsData") val myWalletFreeTicketsData: MyWalletFreeTicketsDataDto? = null
)
