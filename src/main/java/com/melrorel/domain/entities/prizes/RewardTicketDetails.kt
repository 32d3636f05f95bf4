/*
 * Groups reward tickets into already played, available and expired sets, each filled by Gson from
 * the JSON key named in its annotation.
 */
package com.melrorel.domain.entities.prizes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RewardTicketDetails(
  @field:SerializedName("AlreadyPlayedRewardTickets")
  val alreadyPlayedRewardTickets: AlreadyPlayedRewardTickets,
  @field:SerializedName("AvailableRewardTickets")
  val availableRewardTickets: AvailableRewardTickets,
  @field:SerializedName("ExpiredRewardTickets")
  val expiredRewardTickets: ExpiredRewardTickets,
) : Serializable
