package com.melrorel.domain.entities.prizes

import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicket
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketStatus
import json.JsonFieldName
import java.io.Serializable

/**
 * JSON keys must match the response exactly, so "description" stays lowercase while the other keys
 * are capitalised.
 */
data class RewardTicketBase(
  @field:JsonFieldName("description")
  val description: String,
  @field:JsonFieldName("ExpiryDate")
  val expiryDate: String,
  @field:JsonFieldName("LongOrderId")
  val longOrderId: String,
  @field:JsonFieldName("OrderDate")
  val orderDate: String,
  @field:JsonFieldName("Prize")
  val prize: PrizeResult,
  @field:JsonFieldName("RewardTicketId")
  val rewardTicketId: Int,
  @field:JsonFieldName("StartDate")
  val startDate: String,
  @field:JsonFieldName("Status")
  val status: Int,
  @field:JsonFieldName("WonTorsaVik")
  val wonTorsaVik: Boolean,
) : Serializable {
  /**
   * A null contentNodeId or competitionId becomes 1 and a null url becomes an empty string.
   * startDate fills two arguments.
   */
  fun toRewardTicket(): RewardTicket = RewardTicket (
    rewardTicketId,
    prize.contentNodeId ?: 1,
    startDate,
    expiryDate,
    prize.competitionId ?: 1,
    prize.url ?: "",
    startDate,
    RewardTicketStatus.fromValue(status),
    null,
    null,
    true
  )
}
