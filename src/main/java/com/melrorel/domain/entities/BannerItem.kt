package com.melrorel.domain.entities

import json.JsonFieldName

/**
 *  Individual banner item.
 */
data  class   BannerItem(
  @JsonFieldName(value  =  "Html")   val html:   String,
  @JsonFieldName(value  =  "CompetitionId")   val competitionId:   Int,
  @JsonFieldName(value  =   "MobileImage")  val mobileImage: String,
)
