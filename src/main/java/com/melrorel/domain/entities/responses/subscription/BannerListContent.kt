/*
 * Parsed banner content carrying a mobile image string, null if absent.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class BannerListContent(
    @SerializedName("MobileImage")
    val mobileImage: String?
)
