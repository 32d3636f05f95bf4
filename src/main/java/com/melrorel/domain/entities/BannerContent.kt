package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Banner  content  data class.
 */
data class  BannerContent(
  @SerializedName(value = "BannerList") val bannerList: List<BannerItem>?,
)
