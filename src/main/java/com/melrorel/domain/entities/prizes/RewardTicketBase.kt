/*
 * Holds a reward ticket that Gson fills from JSON keys such as "RewardTicketId" and "Prize", and
 * converts it into the RewardTicket type from the reward search responses.
 */
package com.melrorel.domain.entities.prizes

import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicket
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardTicketBase(
  @field:SerializedName("description")
  val description: String,
  @field:SerializedName("ExpiryDate")
  val expiryDate: String,
  @field:SerializedName("LongOrderId")
  val longOrderId: String,
  @field:SerializedName("OrderDate")
  val orderDate: String,
  @field:SerializedName("Prize")
  val prize: PrizeResult,
  @field:SerializedName("RewardTicketId")
  val rewardTicketId: Int,
  @field:SerializedName("StartDate")
  val startDate: String,
  @field:SerializedName("Status")
  val status: Int,
  @field:SerializedName("WonTorsaVik")
  val wonTorsaVik: Boolean,
) : Serializable {
  /**
   * Fields are passed by position: a null prize content node id or competition id becomes 1, and a
   * null prize url becomes an empty string. startDate fills two slots, and the integer status is
   * mapped through RewardTicketStatus.fromValue.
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
