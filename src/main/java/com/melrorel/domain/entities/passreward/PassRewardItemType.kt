/*
 * Lists the five kinds of reward that a pass reward item can hold.
 */
package com.melrorel.domain.entities.passreward

/** Reward item type. */
enum class PassRewardItemType {
    VOUCHER_CODE,
    UNIQUE_LINK,
    PHYSICAL,
    CREDIT,
    TICKETS
}
