package com.melrorel.data.dto

import nj.b_2

/**
 * Both lists default to empty rather than null, so iteration needs no null checks.
 */
data class LifestyleCollectionsResponse(
    @b_2("Collections")
    val collections: List<LifestyleCollectionDto> = emptyList(),

    @b_2("Banners")
    val banners: List<LifestyleBannerDto> = emptyList()
)
