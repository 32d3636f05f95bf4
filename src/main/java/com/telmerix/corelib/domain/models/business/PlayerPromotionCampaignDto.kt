package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime
import nj.b_2

/**
 * Only rewardId and currency are non-null. rewardType, rewardName, type, status and cause may be
 * null but have no default, so every caller must pass them. All other fields default to null, so a
 * missing count or amount is null, not zero. Equality and copy cover every field, and
 * OffsetDateTime equality also compares offsets, so the same instant at different offsets is
 * unequal. Renaming a property leaves the string in its annotation unchanged.
 */
data class PlayerPromotionCampaignDto(
	@b_2("rewardId")
	val rewardId: String,
	@b_2("rewardType")
	val rewardType: BalanceOfferTypes?,
	@b_2("rewardName")
	val rewardName: String?,
	@b_2("currency")
	val currency: String,
	@b_2("type")
	val type: BalanceOfferTypes?,
	@b_2("status")
	val status: PromotionStatusDto?,
	@b_2("cause")
	val cause: PlayerCampaignChangeStateCauseDto?,
	@b_2("releaseAmount")
	val releaseAmount: Double? = null,
	@b_2("campaignInfo")
	val campaignInfo: CampaignInfoDto? = null,
	@b_2("grantedBonus")
	val grantedBonus: Double? = null,
	@b_2("grantedReal")
	val grantedReal: Double? = null,
	@b_2("grantedFreeSpins")
	val grantedFreeSpins: Int? = null,
	@b_2("grantedFreeChips")
	val grantedFreeChips: Int? = null,
	@b_2("grantedFreeTickets")
	val grantedFreeTickets: Int? = null,
	@b_2("grantedCompetitionFreeTickets")
	val grantedCompetitionFreeTickets: Int? = null,
	@b_2("grantedCartDiscount")
	val grantedCartDiscount: Int? = null,
	@b_2("bonus")
	val bonus: Double? = null,
	@b_2("releaseTimestamp")
	val releaseTimestamp: OffsetDateTime? = null,
	@b_2("expireAt")
	val expireAt: OffsetDateTime? = null,
	@b_2("grantedTimedFreeSpins")
	val grantedTimedFreeSpins: Int? = null,
	@b_2("grantedTimedFSInterval")
	val grantedTimedFSInterval: Long? = null,
	@b_2("grantedFreeBonus")
	val grantedFreeBonus: Long? = null,
	@b_2("grantedFreeBets")
	val grantedFreeBets: Double? = null,
	@b_2("grantedSportBonus")
	val grantedSportBonus: Double? = null,
	@b_2("turnOver")
	val turnOver: Double? = null,
	@b_2("currentTurnOver")
	val currentTurnOver: Double? = null,
	@b_2("turnOverFactor")
	val turnOverFactor: Double? = null,
	@b_2("currentFreeSpins")
	val currentFreeSpins: Int? = null,
	@b_2("currentFreeChips")
	val currentFreeChips: Int? = null,
	@b_2("currentFreeTickets")
	val currentFreeTickets: Int? = null,
	@b_2("currentCompetitionFreeTickets")
	val currentCompetitionFreeTickets: Int? = null,
	@b_2("currentTimedFreeSpins")
	val currentTimedFreeSpins: Int? = null,
	@b_2("currentSportBonus")
	val currentSportBonus: Int? = null,
	@b_2("currentFreeBonus")
	val currentFreeBonus: Int? = null,
	@b_2("currentCartDiscount")
	val currentCartDiscount: Int? = null,
	@b_2("pendingFreeSpinsWin")
	val pendingFreeSpinsWin: Double? = null,
	@b_2("pendingFreeChipsWin")
	val pendingFreeChipsWin: Double? = null,
	@b_2("pendingTimedFreeSpinsWin")
	val pendingTimedFreeSpinsWin: Double? = null,
	@b_2("pendingFreeTicketsWin")
	val pendingFreeTicketsWin: Double? = null,
	@b_2("pendingFreeBonusWin")
	val pendingFreeBonusWin: Double? = null,
	@b_2("rewardDetails")
	val rewardDetails: RewardDetailsDto? = null,
	@b_2("isSureWinEnabled")
	val isSureWinEnabled: Boolean? = null,
) {
}
