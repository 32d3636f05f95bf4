/*
 * Defines three card state constants, whose ordinals run 0 to 2 in declaration order.
 */
package com.melrorel.domain.entities.passreward

enum class CardType {
    CLAIMABLE,
    ACTIVATED,
    CLAIMED
}
