package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Response model for instant win spin data
 */
data class TorsaVikResponse(
  @b_2("request_id") val requestId: String,
  @b_2("saw_prize_id") val sawPrizeId: Int,
  @b_2("first_spin_in_period") val firstSpinInPeriod: Any?,
  @b_2("jackpot_amount") val jackpotAmount: Any?,
  @b_2("errCode") val errCode: Int,
  @b_2("errMsg") val errMsg: String,
  @b_2("cid") val cid: Int,
  @b_2("ts") val ts: Long,
  @b_2("uuid") val uuid: String,
  @b_2("payload") val payload: Any?,
  @b_2("duration") val duration: Any?
)
