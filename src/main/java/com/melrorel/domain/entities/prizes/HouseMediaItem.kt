/*
 * Holds one media URL and a flag marking it as video, not image.
 */
package com.melrorel.domain.entities.prizes

data class HouseMediaItem (
    val url: String,
    val isVideo: Boolean
)
