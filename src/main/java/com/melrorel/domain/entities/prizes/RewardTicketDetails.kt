package com.melrorel.domain.entities.prizes

import json.JsonFieldName
import java.io.Serializable

/**
 * Groups tickets by state: already played, available and expired. All three groups are required,
 * non-null.
 */
data class RewardTicketDetails(
  @field:JsonFieldName("AlreadyPlayedRewardTickets")
  val alreadyPlayedRewardTickets: AlreadyPlayedRewardTickets,
  @field:JsonFieldName("AvailableRewardTickets")
  val availableRewardTickets: AvailableRewardTickets,
  @field:JsonFieldName("ExpiredRewardTickets")
  val expiredRewardTickets: ExpiredRewardTickets,
) : Serializable
