/*
 * Holds banner HTML with optional width and height strings and a flag for iframe suitability.
 */
package com.melrorel.domain.entities.banners

data class ReviveBanner(
    val html: String? = null,
    val width: String? = null,
    val height: String? = null,
    val iframeFriendly: Boolean = false
)
