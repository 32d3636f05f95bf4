/*
 * Immutable ranked entry with referral, prize and rank-change counts; all fields default to zero,
 * empty or false.
 */
package com.melrorel.domain.entities.responses.subscription

data class Founder(val rank: Int = 0,
                   val founderName: String = "",
                   val referrals: Int = 0,
                   val placesDiffSinceLastUpdate: Int = 0,
                   val prizeValue: Int = 0,
                   val isYou: Boolean = false)
