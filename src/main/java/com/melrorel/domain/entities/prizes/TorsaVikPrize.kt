/*
 * Holds prize totals and display details; only the two total counts are non-null.
 */
package com.melrorel.domain.entities.prizes

data class TorsaVikPrize(
    val totalWonPrizes: Int,
    val totalPrizes: Int,
    val model: String?,
    val imageUrl: String?,
    val contentNodeId: Int?,
    val prizesLeft: String?,
    val make: String?
)
