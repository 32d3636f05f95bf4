/*
 * Groups a house's amenity image entries with optional popup text.
 */
package com.melrorel.domain.entities.prizes

data class HouseAmenities(
    val amenityImages: List<HouseAmenityImage>,
    val popupText: String?
)
