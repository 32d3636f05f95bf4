package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * Banner  content  data class.
 */
data class  BannerContent(
  @JsonFieldName(value = "BannerList") val bannerList: List<BannerItem>?,
)
