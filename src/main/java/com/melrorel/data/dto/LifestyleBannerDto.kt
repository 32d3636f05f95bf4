/*
 * Gson model of one banner, read from capitalized JSON keys. Only prizeId is non-nullable; the
 * title and both images may be missing.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

data class LifestyleBannerDto(
    @SerializedName("PrizeId")
    val prizeId: Int,

    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("DesktopImage")
    val desktopImage: String? = null,

    @SerializedName("MobileImage")
    val mobileImage: String? = null
)
