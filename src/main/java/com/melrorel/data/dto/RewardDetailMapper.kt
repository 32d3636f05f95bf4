/*
 * Turns a reward-detail response with nullable fields into a RewardDetail model. Missing strings
 * become empty, flags false, numbers zero and lists empty, while fields such as quantity,
 * unlockDate, claimId and the voucher fields stay nullable. Enum fields are parsed from strings,
 * and how-to steps go through the private step mapper below.
 */
package com.melrorel.data.dto

import com.melrorel.domain.entities.passreward.PassClaimType
import com.melrorel.domain.entities.passreward.PassFulfillmentStatus
import com.melrorel.domain.entities.passreward.PassRewardItemType
import com.melrorel.domain.entities.passreward.PassRewardStatus
import com.melrorel.domain.entities.passreward.PassTimelineIconType
import com.melrorel.domain.entities.passreward.RewardDetail
import com.melrorel.domain.entities.passreward.RewardDetailHowToStep
import com.melrorel.domain.entities.responses.rewarddetail.RewardDetailHowToStepResponse
import com.melrorel.domain.entities.responses.rewarddetail.RewardDetailResponse

/**
 * Only the icon and background URLs go through toFullUrl with baseUrl, as empty strings when
 * absent; the partner logo URL does not.
 */
fun RewardDetailResponse.toModel(baseUrl: String): RewardDetail = RewardDetail(
    id = this.id.orEmpty(),
    rewardType = this.rewardType?.let {
        // valueOf throws on an unknown name and runCatching turns that into null, so "physical"
        // gives PHYSICAL, and an unrecognised or absent value also falls back to PHYSICAL.
        runCatching { PassRewardItemType.valueOf(it.uppercase()) }.getOrNull()
    } ?: PassRewardItemType.PHYSICAL,
    isInternal = this.isInternal ?: false,
    status = this.status?.let {
        // uppercase() ignores the device locale; an unknown or absent status defaults to LOCKED.
        runCatching { PassRewardStatus.valueOf(it.uppercase()) }.getOrNull()
    } ?: PassRewardStatus.LOCKED,
    displayName = this.displayName.orEmpty(),
    lockedDisplayName = this.lockedDisplayName,
    description = this.description.orEmpty(),
    partnerName = this.partnerName.orEmpty(),
    partnerSlug = this.partnerSlug.orEmpty(),
    partnerLogoUrl = this.partnerLogoUrl.orEmpty(),
    iconUrl = this.iconUrl.orEmpty().toFullUrl(baseUrl),
    backgroundImageUrl = this.backgroundImageUrl.orEmpty().toFullUrl(baseUrl),
    monetaryValue = this.monetaryValue ?: 0.0,
    currency = this.currency.orEmpty(),
    valueDescription = this.valueDescription.orEmpty(),
    quantity = this.quantity,
    requiresAddress = this.requiresAddress ?: false,
    allowedCountries = this.allowedCountries ?: emptyList(),
    displayBeforeUnlock = this.displayBeforeUnlock ?: false,
    unlockDate = this.unlockDate,
    daysUntilUnlock = this.daysUntilUnlock,
    timelineOrder = this.timelineOrder ?: 0,
    timelineIconType = this.timelineIconType?.let {
        // An unknown or absent icon type defaults to STAR.
        runCatching { PassTimelineIconType.valueOf(it.uppercase()) }.getOrNull()
    } ?: PassTimelineIconType.STAR,
    claimId = this.claimId,
    claimType = this.claimType?.let {
        // There is no default here: an unknown or missing claim type stays null, as does the
        // fulfilment status below.
        runCatching { PassClaimType.valueOf(it.uppercase()) }.getOrNull()
    },
    fulfillmentStatus = this.fulfillmentStatus?.let {
        runCatching { PassFulfillmentStatus.valueOf(it.uppercase()) }.getOrNull()
    },
    voucherCode = this.voucherCode,
    voucherExpiresAt = this.voucherExpiresAt,
    whatsIncluded = this.whatsIncluded ?: emptyList(),
    howToGetIt = this.howToGetIt?.map { it.toModel() } ?: emptyList(),
)

/**
 * Steps keep their order; a missing step number becomes 0 and missing text becomes empty.
 */
private fun RewardDetailHowToStepResponse.toModel(): RewardDetailHowToStep = RewardDetailHowToStep(
    stepNumber = this.stepNumber ?: 0,
    text = this.text.orEmpty(),
)
