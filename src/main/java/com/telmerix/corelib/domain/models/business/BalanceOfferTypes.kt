/*
 * Lists the kinds of offer a balance can carry, each tied to the string that names it in JSON.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * For every constant, the SerializedName that Gson reads and writes and the value string hold the
 * same text as the constant's name. The JSON name and value stay matched only while all three are
 * edited together.
 */
enum class BalanceOfferTypes(val value: String) {
    @SerializedName("bonus")
    bonus("bonus"),

    @SerializedName("freeSpins")
    freeSpins("freeSpins"),

    @SerializedName("freeChips")
    freeChips("freeChips"),

    @SerializedName("timedFreeSpins")
    timedFreeSpins("timedFreeSpins"),

    @SerializedName("freeTickets")
    freeTickets("freeTickets"),

    @SerializedName("freeBonus")
    freeBonus("freeBonus"),

    @SerializedName("textPrize")
    textPrize("textPrize"),

    @SerializedName("competitionFreeTickets")
    competitionFreeTickets("competitionFreeTickets"),

    @SerializedName("cartDiscount")
    cartDiscount("cartDiscount"),

    @SerializedName("freeBets")
    freeBets("freeBets"),

    @SerializedName("joinToCampaign")
    joinToCampaign("joinToCampaign"),

    @SerializedName("cashBonus")
    cashBonus("cashBonus"),

    @SerializedName("sportBonus")
    sportBonus("sportBonus"),

    @SerializedName("claimableCampaign")
    claimableCampaign("claimableCampaign")
}
