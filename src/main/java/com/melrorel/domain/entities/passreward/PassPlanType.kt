/*
 * Defines two plan type constants: MONTHLY has ordinal 0 and ANNUAL has ordinal 1.
 */
package com.melrorel.domain.entities.passreward

enum class PassPlanType {
    MONTHLY,
    ANNUAL
}
