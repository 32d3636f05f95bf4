/*
 * Defines five claim type constants; reordering them changes each ordinal, which runs 0 to 4.
 */
package com.melrorel.domain.entities.passreward

enum class PassClaimType {
    VOUCHER,
    LINK,
    PHYSICAL,
    TICKETS,
    ACTIVATION
}
