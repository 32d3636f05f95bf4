/*
 * Carries one wheel-of-fortune campaign entry, where gameId and conditions may be null.
 */
package com.telmerix.corelib.domain.models.business.wof

data class WheelOfFortuneDto(
    val gameId: String?,
    val campaignId: String,
    val title: String,
    val description: String,
    val eventType: String,
    val conditions: List<WOFCondition>?
)
