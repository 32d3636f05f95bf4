package com.melrorel.domain.entities.responses.rewardsearch

import nj.b_2

/**
 * Dates stay raw Strings here. Only cartItemId and orderItemId may be null, and isValid is
 * separate from status.
 */
data class RewardTicket(
	@field:b_2("RewardTicketId")
	val rewardTicketId: Int,
	@field:b_2("PrizeId")
	val prizeId: Int,
	@field:b_2("StartDate")
	val startDate: String,
	@field:b_2("ExpiryDate")
	val expiryDate: String,
	@field:b_2("CompetitionId")
	val competitionId: Int,
	@field:b_2("PrizeUrl")
	val prizeUrl: String,
	@field:b_2("GeneratedAt")
	val generatedAt: String,
	@field:b_2("Status")
	val status: RewardTicketStatus,
	@field:b_2("CartItemId")
	val cartItemId: Int?,
	@field:b_2("OrderItemId")
	val orderItemId: Int?,
	@field:b_2("IsValid")
	val isValid: Boolean
)
