/*
 * Holds one carousel entry's name, description and ordered list of media items.
 */
package com.melrorel.domain.entities.prizes

data class HouseCarouselItem(
    val name: String,
    val description: String,
    val media: List<HouseMediaItem>

)
