/*
 * Pairs an icon string with its label text; neither may be null.
 */
package com.melrorel.domain.entities.prizes

data class HouseAmenityImage(
    val icon: String,
    val text: String
)
