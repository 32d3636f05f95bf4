/*
 * Lists the profile attribute names, each tied to the exact string used in JSON. Gson reads and
 * writes an entry through its SerializedName string. The value property gives the same text as a
 * plain string, the form the String attributeName fields of the profile attribute DTOs carry.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Each entry carries its string in value, and the SerializedName argument repeats the same string; keep the
 * two identical when adding or renaming an entry.
 */
enum class ProfileAttributeName(val value: String) {

    /**
     * Matching is by exact, case-sensitive string, so spellings such as RAF_status or
     * VIP_MIgrated_Level must stay as written. When Gson reads a string that matches no entry, it
     * gives null for that field instead of failing.
     */
    @SerializedName("RgTriggerMultipleDeposits")
    RgTriggerMultipleDeposits("RgTriggerMultipleDeposits"),

    @SerializedName("RgTriggerChasingLosses")
    RgTriggerChasingLosses("RgTriggerChasingLosses"),

    @SerializedName("RgTriggerMonthlyBudget")
    RgTriggerMonthlyBudget("RgTriggerMonthlyBudget"),

    @SerializedName("RgTriggerDepositGreaterAverage")
    RgTriggerDepositGreaterAverage("RgTriggerDepositGreaterAverage"),

    @SerializedName("SoFTrigger2kAML")
    SoFTrigger2kAML("SoFTrigger2kAML"),

    @SerializedName("BooleanIsDepositor")
    BooleanIsDepositor("BooleanIsDepositor"),

    @SerializedName("LootboxPrize")
    LootboxPrize("LootboxPrize"),

    @SerializedName("LootboxTriggered")
    LootboxTriggered("LootboxTriggered"),

    @SerializedName("LootboxActivity")
    LootboxActivity("LootboxActivity"),

    @SerializedName("WOFTriggered")
    WOFTriggered("WOFTriggered"),

    @SerializedName("DEPOSIT_30D")
    DEPOSIT_30D("DEPOSIT_30D"),

    @SerializedName("FIRST_TIME_HIGH_RISK")
    FIRST_TIME_HIGH_RISK("FIRST_TIME_HIGH_RISK"),

    @SerializedName("AMOUNT_LOST_30D_GB")
    AMOUNT_LOST_30D_GB("AMOUNT_LOST_30D_GB"),

    @SerializedName("AMOUNT_LOST_12M_GB")
    AMOUNT_LOST_12M_GB("AMOUNT_LOST_12M_GB"),

    @SerializedName("AMOUNT_LOSS_LFT_GB")
    AMOUNT_LOSS_LFT_GB("AMOUNT_LOSS_LFT_GB"),

    @SerializedName("BIG_WINS_PROTECT_7D_GB")
    BIG_WINS_PROTECT_7D_GB("BIG_WINS_PROTECT_7D_GB"),

    @SerializedName("AMOUNT_DEPOSIT_DAY")
    AMOUNT_DEPOSIT_DAY("AMOUNT_DEPOSIT_DAY"),

    @SerializedName("AMOUNT_LOST_DAY")
    AMOUNT_LOST_DAY("AMOUNT_LOST_DAY"),

    @SerializedName("AMOUNT_WON_DAY")
    AMOUNT_WON_DAY("AMOUNT_WON_DAY"),

    @SerializedName("AMOUNT_WON_DAY_II")
    AMOUNT_WON_DAY_II("AMOUNT_WON_DAY_II"),

    @SerializedName("AMOUNT_WON_DAY_YOUNG_I")
    AMOUNT_WON_DAY_YOUNG_I("AMOUNT_WON_DAY_YOUNG_I"),

    @SerializedName("DEPOSIT_FREQUENCY_DAY")
    DEPOSIT_FREQUENCY_DAY("DEPOSIT_FREQUENCY_DAY"),

    @SerializedName("LONG_SESSION_LENGTH")
    LONG_SESSION_LENGTH("LONG_SESSION_LENGTH"),

    @SerializedName("NIGHT_SESSION")
    NIGHT_SESSION("NIGHT_SESSION"),

    @SerializedName("NIGHT_SESSION2_GB")
    NIGHT_SESSION2_GB("NIGHT_SESSION2_GB"),

    /**
     * A Kotlin name cannot begin with a digit, so this is the only entry whose constant name
     * differs from its string. valueOf("2H_NIGHT_SESSION_GB") would throw, so look this entry up
     * by value.
     */
    @SerializedName("2H_NIGHT_SESSION_GB")
    NIGHT_SESSION_2H_GB("2H_NIGHT_SESSION_GB"),

    @SerializedName("CHASING_LOSSES_SESSION")
    CHASING_LOSSES_SESSION("CHASING_LOSSES_SESSION"),

    @SerializedName("FREQUENT_SESSION_DEPOSIT")
    FREQUENT_SESSION_DEPOSIT("FREQUENT_SESSION_DEPOSIT"),

    @SerializedName("DEPOSIT_500_LFT")
    DEPOSIT_500_LFT("DEPOSIT_500_LFT"),

    @SerializedName("DEPOSIT_6K_LFT")
    DEPOSIT_6K_LFT("DEPOSIT_6K_LFT"),

    @SerializedName("BIG_WINS_PROTECT_TODAY_GB")
    BIG_WINS_PROTECT_TODAY_GB("BIG_WINS_PROTECT_TODAY_GB"),

    @SerializedName("RAF_status")
    RAF_status("RAF_status"),

    @SerializedName("VIP_MIgrated_Level")
    VIP_MIgrated_Level("VIP_MIgrated_Level"),

    @SerializedName("Founder")
    Founder("Founder")
}
