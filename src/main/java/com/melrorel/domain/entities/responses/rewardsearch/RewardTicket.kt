/*
 * Describes one reward ticket as Gson reads it from a reward search reply, linking it to a prize,
 * a competition and, optionally, a cart or order item.
 */
package com.melrorel.domain.entities.responses.rewardsearch

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as raw strings and are not parsed here; cartItemId and orderItemId are the only
 * nullable fields.
 */
data class RewardTicket(
	@field:SerializedName("RewardTicketId")
	val rewardTicketId: Int,
	@field:SerializedName("PrizeId")
	val prizeId: Int,
	@field:SerializedName("StartDate")
	val startDate: String,
	@field:SerializedName("ExpiryDate")
	val expiryDate: String,
	@field:SerializedName("CompetitionId")
	val competitionId: Int,
	@field:SerializedName("PrizeUrl")
	val prizeUrl: String,
	@field:SerializedName("GeneratedAt")
	val generatedAt: String,
	@field:SerializedName("Status")
	val status: RewardTicketStatus,
	@field:SerializedName("CartItemId")
	val cartItemId: Int?,
	@field:SerializedName("OrderItemId")
	val orderItemId: Int?,
	@field:SerializedName("IsValid")
	val isValid: Boolean
)
