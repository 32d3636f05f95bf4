/*
 * Gson wrapper that maps a JSON object's "HomepageBanner" key to its banner content.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

data class HomepageBanner(
    @field:SerializedName("HomepageBanner") val bannerContent: BannerContent,
)
