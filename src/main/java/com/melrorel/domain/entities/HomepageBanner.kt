package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * The JSON key "HomepageBanner" differs from the property name bannerContent.
 */
data class HomepageBanner(
    @field:JsonFieldName("HomepageBanner") val bannerContent: BannerContent,
)
