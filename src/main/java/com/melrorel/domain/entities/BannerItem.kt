package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

/**
 *  Individual banner item.
 */
data  class   BannerItem(
  @SerializedName(value  =  "Html")   val html:   String,
  @SerializedName(value  =  "CompetitionId")   val competitionId:   Int,
  @SerializedName(value  =   "MobileImage")  val mobileImage: String,
)
