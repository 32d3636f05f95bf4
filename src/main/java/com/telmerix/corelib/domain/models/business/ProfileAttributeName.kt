package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Each entry carries its string in value, and the b_2 argument repeats the same string; keep the
 * two identical when adding or renaming an entry.
 */
enum class ProfileAttributeName(val value: String) {

    @b_2("RgTriggerMultipleDeposits")
    RgTriggerMultipleDeposits("RgTriggerMultipleDeposits"),

    @b_2("RgTriggerChasingLosses")
    RgTriggerChasingLosses("RgTriggerChasingLosses"),

    @b_2("RgTriggerMonthlyBudget")
    RgTriggerMonthlyBudget("RgTriggerMonthlyBudget"),

    @b_2("RgTriggerDepositGreaterAverage")
    RgTriggerDepositGreaterAverage("RgTriggerDepositGreaterAverage"),

    @b_2("SoFTrigger2kAML")
    SoFTrigger2kAML("SoFTrigger2kAML"),

    @b_2("BooleanIsDepositor")
    BooleanIsDepositor("BooleanIsDepositor"),

    @b_2("LootboxPrize")
    LootboxPrize("LootboxPrize"),

    @b_2("LootboxTriggered")
    LootboxTriggered("LootboxTriggered"),

    @b_2("LootboxActivity")
    LootboxActivity("LootboxActivity"),

    @b_2("WOFTriggered")
    WOFTriggered("WOFTriggered"),

    @b_2("DEPOSIT_30D")
    DEPOSIT_30D("DEPOSIT_30D"),

    @b_2("FIRST_TIME_HIGH_RISK")
    FIRST_TIME_HIGH_RISK("FIRST_TIME_HIGH_RISK"),

    @b_2("AMOUNT_LOST_30D_GB")
    AMOUNT_LOST_30D_GB("AMOUNT_LOST_30D_GB"),

    @b_2("AMOUNT_LOST_12M_GB")
    AMOUNT_LOST_12M_GB("AMOUNT_LOST_12M_GB"),

    @b_2("AMOUNT_LOSS_LFT_GB")
    AMOUNT_LOSS_LFT_GB("AMOUNT_LOSS_LFT_GB"),

    @b_2("BIG_WINS_PROTECT_7D_GB")
    BIG_WINS_PROTECT_7D_GB("BIG_WINS_PROTECT_7D_GB"),

    @b_2("AMOUNT_DEPOSIT_DAY")
    AMOUNT_DEPOSIT_DAY("AMOUNT_DEPOSIT_DAY"),

    @b_2("AMOUNT_LOST_DAY")
    AMOUNT_LOST_DAY("AMOUNT_LOST_DAY"),

    @b_2("AMOUNT_WON_DAY")
    AMOUNT_WON_DAY("AMOUNT_WON_DAY"),

    @b_2("AMOUNT_WON_DAY_II")
    AMOUNT_WON_DAY_II("AMOUNT_WON_DAY_II"),

    @b_2("AMOUNT_WON_DAY_YOUNG_I")
    AMOUNT_WON_DAY_YOUNG_I("AMOUNT_WON_DAY_YOUNG_I"),

    @b_2("DEPOSIT_FREQUENCY_DAY")
    DEPOSIT_FREQUENCY_DAY("DEPOSIT_FREQUENCY_DAY"),

    @b_2("LONG_SESSION_LENGTH")
    LONG_SESSION_LENGTH("LONG_SESSION_LENGTH"),

    @b_2("NIGHT_SESSION")
    NIGHT_SESSION("NIGHT_SESSION"),

    @b_2("NIGHT_SESSION2_GB")
    NIGHT_SESSION2_GB("NIGHT_SESSION2_GB"),

    /**
     * Kotlin identifiers cannot start with a digit, so this constant's name differs from its
     * string; code using name instead of value will not match it.
     */
    @b_2("2H_NIGHT_SESSION_GB")
    NIGHT_SESSION_2H_GB("2H_NIGHT_SESSION_GB"),

    @b_2("CHASING_LOSSES_SESSION")
    CHASING_LOSSES_SESSION("CHASING_LOSSES_SESSION"),

    @b_2("FREQUENT_SESSION_DEPOSIT")
    FREQUENT_SESSION_DEPOSIT("FREQUENT_SESSION_DEPOSIT"),

    @b_2("DEPOSIT_500_LFT")
    DEPOSIT_500_LFT("DEPOSIT_500_LFT"),

    @b_2("DEPOSIT_6K_LFT")
    DEPOSIT_6K_LFT("DEPOSIT_6K_LFT"),

    @b_2("BIG_WINS_PROTECT_TODAY_GB")
    BIG_WINS_PROTECT_TODAY_GB("BIG_WINS_PROTECT_TODAY_GB"),

    @b_2("RAF_status")
    RAF_status("RAF_status"),

    /**
     * The irregular casing here and in RAF_status is part of the string itself; normalising it
     * changes the value carried.
     */
    @b_2("VIP_MIgrated_Level")
    VIP_MIgrated_Level("VIP_MIgrated_Level"),

    @b_2("Founder")
    Founder("Founder")
}
