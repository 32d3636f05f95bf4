/*
 * Holds one player promotion campaign record that Gson parses from JSON, with each property bound
 * to the key named in its @SerializedName annotation. The class has no behavior of its own, so
 * callers read its fields after deserialization. Only rewardId and currency are declared non-null;
 * the other properties are nullable, and most default to null. By prefix, the properties group
 * into granted amounts, current amounts and pending wins, alongside turnover figures, timestamps
 * and nested campaign and reward detail objects.
 */
package com.telmerix.corelib.domain.models.business

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, and nested DTOs
 * are compared with their own equals. Gson matches JSON keys through the annotation values, so
 * renaming a Kotlin property keeps its JSON mapping, while editing an annotation value changes
 * which key is read. Amount fields mix Int, Long and Double, so each JSON number must fit its
 * declared type; for example, a fractional grantedFreeSpins value such as 1.5 cannot be read into
 * an Int.
 */
data class PlayerPromotionCampaignDto(
	@SerializedName("rewardId")
	val rewardId: String,
	@SerializedName("rewardType")
	val rewardType: BalanceOfferTypes?,
	@SerializedName("rewardName")
	val rewardName: String?,
	@SerializedName("currency")
	val currency: String,
	@SerializedName("type")
	val type: BalanceOfferTypes?,
	@SerializedName("status")
	val status: PromotionStatusDto?,
	@SerializedName("cause")
	val cause: PlayerCampaignChangeStateCauseDto?,
	@SerializedName("releaseAmount")
	val releaseAmount: Double? = null,
	@SerializedName("campaignInfo")
	val campaignInfo: CampaignInfoDto? = null,
	@SerializedName("grantedBonus")
	val grantedBonus: Double? = null,
	@SerializedName("grantedReal")
	val grantedReal: Double? = null,
	@SerializedName("grantedFreeSpins")
	val grantedFreeSpins: Int? = null,
	@SerializedName("grantedFreeChips")
	val grantedFreeChips: Int? = null,
	@SerializedName("grantedFreeTickets")
	val grantedFreeTickets: Int? = null,
	@SerializedName("grantedCompetitionFreeTickets")
	val grantedCompetitionFreeTickets: Int? = null,
	@SerializedName("grantedCartDiscount")
	val grantedCartDiscount: Int? = null,
	@SerializedName("bonus")
	val bonus: Double? = null,
	@SerializedName("releaseTimestamp")
	val releaseTimestamp: OffsetDateTime? = null,
	@SerializedName("expireAt")
	val expireAt: OffsetDateTime? = null,
	@SerializedName("grantedTimedFreeSpins")
	val grantedTimedFreeSpins: Int? = null,
	@SerializedName("grantedTimedFSInterval")
	val grantedTimedFSInterval: Long? = null,
	@SerializedName("grantedFreeBonus")
	val grantedFreeBonus: Long? = null,
	@SerializedName("grantedFreeBets")
	val grantedFreeBets: Double? = null,
	@SerializedName("grantedSportBonus")
	val grantedSportBonus: Double? = null,
	@SerializedName("turnOver")
	val turnOver: Double? = null,
	@SerializedName("currentTurnOver")
	val currentTurnOver: Double? = null,
	@SerializedName("turnOverFactor")
	val turnOverFactor: Double? = null,
	@SerializedName("currentFreeSpins")
	val currentFreeSpins: Int? = null,
	@SerializedName("currentFreeChips")
	val currentFreeChips: Int? = null,
	@SerializedName("currentFreeTickets")
	val currentFreeTickets: Int? = null,
	@SerializedName("currentCompetitionFreeTickets")
	val currentCompetitionFreeTickets: Int? = null,
	@SerializedName("currentTimedFreeSpins")
	val currentTimedFreeSpins: Int? = null,
	@SerializedName("currentSportBonus")
	val currentSportBonus: Int? = null,
	@SerializedName("currentFreeBonus")
	val currentFreeBonus: Int? = null,
	@SerializedName("currentCartDiscount")
	val currentCartDiscount: Int? = null,
	@SerializedName("pendingFreeSpinsWin")
	val pendingFreeSpinsWin: Double? = null,
	@SerializedName("pendingFreeChipsWin")
	val pendingFreeChipsWin: Double? = null,
	@SerializedName("pendingTimedFreeSpinsWin")
	val pendingTimedFreeSpinsWin: Double? = null,
	@SerializedName("pendingFreeTicketsWin")
	val pendingFreeTicketsWin: Double? = null,
	@SerializedName("pendingFreeBonusWin")
	val pendingFreeBonusWin: Double? = null,
	@SerializedName("rewardDetails")
	val rewardDetails: RewardDetailsDto? = null,
	@SerializedName("isSureWinEnabled")
	val isSureWinEnabled: Boolean? = null,
) {
}
