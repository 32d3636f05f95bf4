package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field is non-null; toWOFModel reads gameId, campaignId and campaignDescription from this.
 */
data class LobbyGameDto(
    @b_2("gameId")
    val gameId: String,
    @b_2("gameName")
    val gameName: String,
    @b_2("gameFriendlyName")
    val gameFriendlyName: String,
    @b_2("campaignDescription")
    val campaignDescription: String,
    @b_2("campaignId")
    val campaignId: String,
    @b_2("shortTermsConditions")
    val shortTermsConditions: String,
    @b_2("termsConditions")
    val termsConditions: String,
    @b_2("triggerConditionsMath")
    val triggerConditionsMath: Boolean
)
