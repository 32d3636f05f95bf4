/*
 * Gives each of three reward types a lowercase apiValue string; RewardParams pairs one with a
 * rewardId.
 */
package com.melrorel.domain.entities.passreward

/** Type of reward. */
enum class RewardType(val apiValue: String) {
    CASHBACK("cashback"),
    VOUCHER("voucher"),
    PHYSICAL("physical");
}
