/*
 * Groups collection items with banner items; both lists default to empty when a caller leaves them
 * out.
 */
package com.melrorel.domain.entities.responses.lifestyle

data class LifestyleCollectionsResponse(
    val collections: List<LifestyleCollectionItem> = emptyList(),
    val banners: List<LifestyleBannerItem> = emptyList()
)
