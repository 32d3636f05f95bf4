/*
 * Enumerates five icon kinds, STAR through CHECKMARK, for pass timeline display.
 */
package com.melrorel.domain.entities.passreward

enum class PassTimelineIconType {
    STAR,
    CASHBACK,
    LOCK,
    GIFT,
    CHECKMARK,
}
