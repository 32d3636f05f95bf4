/*
 * Groups a widget title with its list of image-and-text entries.
 */
package com.melrorel.domain.entities.prizes

data class HouseMainWidget(
    val title: String,
    val images: List<HouseWidgetImage>

)
