package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Response model for instant win spin data
 */
data class TorsaVikResponse(
  @SerializedName("request_id") val requestId: String,
  @SerializedName("saw_prize_id") val sawPrizeId: Int,
  @SerializedName("first_spin_in_period") val firstSpinInPeriod: Any?,
  @SerializedName("jackpot_amount") val jackpotAmount: Any?,
  @SerializedName("errCode") val errCode: Int,
  @SerializedName("errMsg") val errMsg: String,
  @SerializedName("cid") val cid: Int,
  @SerializedName("ts") val ts: Long,
  @SerializedName("uuid") val uuid: String,
  @SerializedName("payload") val payload: Any?,
  @SerializedName("duration") val duration: Any?
)
