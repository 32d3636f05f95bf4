/*
 * Describes one banner tied to a required prize id, with an optional title and separate desktop
 * and mobile image strings.
 */
package com.melrorel.domain.entities.responses.lifestyle

data class LifestyleBannerItem(
    val prizeId: Int,
    val title: String?,
    val desktopImage: String?,
    val mobileImage: String?
)
