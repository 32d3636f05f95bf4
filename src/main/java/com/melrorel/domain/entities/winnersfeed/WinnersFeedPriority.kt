/*
 * Ranks feed items into three priority tiers.
 */
package com.melrorel.domain.entities.winnersfeed

enum class WinnersFeedPriority {
    Headline,
    Aspirational,
    Rhythm;

    companion object {
        /**
         * Matching is exact and case-sensitive; null or any other text, such as "headline", yields
         * Rhythm.
         */
        fun fromString(value: String?): WinnersFeedPriority {
            return when (value) {
                "Headline" -> Headline
                "Aspirational" -> Aspirational
                else -> Rhythm
            }
        }
    }
}
