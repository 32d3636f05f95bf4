/*
 * Holds one lobby game entry as Gson reads it: game and campaign identifiers, display names, short
 * and full terms text, and the triggerConditionsMath flag. The toWOFModel extension turns an entry
 * into a WheelOfFortuneDto.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LobbyGameDto(
    @SerializedName("gameId")
    val gameId: String,
    @SerializedName("gameName")
    val gameName: String,
    @SerializedName("gameFriendlyName")
    val gameFriendlyName: String,
    @SerializedName("campaignDescription")
    val campaignDescription: String,
    @SerializedName("campaignId")
    val campaignId: String,
    @SerializedName("shortTermsConditions")
    val shortTermsConditions: String,
    @SerializedName("termsConditions")
    val termsConditions: String,
    @SerializedName("triggerConditionsMath")
    val triggerConditionsMath: Boolean
)
