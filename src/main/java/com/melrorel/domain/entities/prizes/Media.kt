/*
 * Holds a list of image URLs plus an optional prize badge URL.
 */
package com.melrorel.domain.entities.prizes

data class Media(
    val urls: List<String>,
    val prizeBadgeUrl: String? = null
)
