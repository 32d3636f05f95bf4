/*
 * Pairs one image string with its accompanying text value.
 */
package com.melrorel.domain.entities.prizes

data class HouseWidgetImage (
    val image: String,
    val text: String
)
