/*
 * Describes a prize section with its links, background image and a list of integer ids.
 */
package com.melrorel.domain.entities.prizes

/**
 * ithName and showAppCarousel default to an empty string and false but stay nullable, so callers
 * may still pass null.
 */
data class InTheHeadlightPrizes(
        val ithName: String? = "",
        val title: String,
        val url: String,
        val clickThroughUrl: String,
        val showAppCarousel: Boolean? = false,
        val description: String,
        val backgroundImageUrl: String,
        val ids: List<Int>
)
