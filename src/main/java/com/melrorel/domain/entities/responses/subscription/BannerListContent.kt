package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Mobile image is a nullable string, so callers must handle it being absent.
 */
data class BannerListContent(
    @b_2("MobileImage")
    val mobileImage: String?
)
