/*
 * Holds an optional description plus three counts that default to zero.
 */
package com.telmerix.corelib.domain.models.business

data class RAFStatistics(
    val rewardDescription: String?,
    val clicks : Int = 0,
    val signups : Int = 0,
    val rewards : Int = 0
)
