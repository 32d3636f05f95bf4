package com.melrorel.data.dto

import nj.b_2

/**
 * Only prizeId is required; title and both image strings default to null.
 */
data class LifestyleBannerDto(
    @b_2("PrizeId")
    val prizeId: Int,

    @b_2("Title")
    val title: String? = null,

    @b_2("DesktopImage")
    val desktopImage: String? = null,

    @b_2("MobileImage")
    val mobileImage: String? = null
)
