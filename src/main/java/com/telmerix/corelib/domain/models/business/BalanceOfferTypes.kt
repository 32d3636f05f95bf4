package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Each constant's name, annotation key and value are the same string. Keep all three identical
 * when adding a type, since callers may read any of them.
 */
enum class BalanceOfferTypes(val value: String) {
    @b_2("bonus")
    bonus("bonus"),

    @b_2("freeSpins")
    freeSpins("freeSpins"),

    @b_2("freeChips")
    freeChips("freeChips"),

    @b_2("timedFreeSpins")
    timedFreeSpins("timedFreeSpins"),

    @b_2("freeTickets")
    freeTickets("freeTickets"),

    @b_2("freeBonus")
    freeBonus("freeBonus"),

    @b_2("textPrize")
    textPrize("textPrize"),

    @b_2("competitionFreeTickets")
    competitionFreeTickets("competitionFreeTickets"),

    @b_2("cartDiscount")
    cartDiscount("cartDiscount"),

    @b_2("freeBets")
    freeBets("freeBets"),

    @b_2("joinToCampaign")
    joinToCampaign("joinToCampaign"),

    @b_2("cashBonus")
    cashBonus("cashBonus"),

    @b_2("sportBonus")
    sportBonus("sportBonus"),

    @b_2("claimableCampaign")
    claimableCampaign("claimableCampaign")
}
