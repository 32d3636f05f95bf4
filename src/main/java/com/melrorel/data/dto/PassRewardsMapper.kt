/*
 * Turns the nullable Gson response types into domain pass-reward models, filling absent values
 * with empty strings, zero, false or fixed enum defaults. The top-level mapper hands each member
 * reward and perk item to the item mapper. It passes the same baseUrl down so that toFullUrl can
 * make relative image paths absolute. Each call builds new objects and keeps no state between
 * calls.
 */
package com.melrorel.data.dto

import com.melrorel.domain.entities.passreward.PassClaimType
import com.melrorel.domain.entities.passreward.PassFulfillmentStatus
import com.melrorel.domain.entities.passreward.PassRewardItem
import com.melrorel.domain.entities.passreward.PassRewardItemType
import com.melrorel.domain.entities.passreward.PassRewardStatus
import com.melrorel.domain.entities.passreward.PassRewardsData
import com.melrorel.domain.entities.passreward.PassTimelineIconType

/**
 * A null reward or perk list becomes an empty list, not null, so callers can iterate without
 * checks.
 */
fun PassRewardsResponse.toModel(baseUrl: String): PassRewardsData {
    return PassRewardsData(
        memberRewards = memberRewards?.map { it.toModel(baseUrl) }.orEmpty(),
        memberPerks = memberPerks?.map { it.toModel(baseUrl) }.orEmpty(),
        perksUnlocked = perksUnlocked ?: false,
        perksUnlockDate = perksUnlockDate.orEmpty(),
        perksTotalValue = perksTotalValue ?: 0.0
    )
}

/**
 * Each enum string is uppercased and given to valueOf. An unknown name throws, runCatching turns
 * that into null, and the elvis then picks the default. For example, "locked" maps to LOCKED,
 * while an unrecognised status also falls back to LOCKED. claimType and fulfillmentStatus have no
 * default and stay null. Only iconUrl and backgroundImageUrl go through toFullUrl; partnerLogoUrl
 * is kept as sent.
 */
fun PassRewardItemResponse.toModel(baseUrl: String): PassRewardItem {
    return PassRewardItem(
        id = id.orEmpty(),
        rewardType = rewardType?.let { runCatching { PassRewardItemType.valueOf(it.uppercase()) }.getOrNull() }
            ?: PassRewardItemType.PHYSICAL,
        isInternal = isInternal ?: false,
        status = status?.let { runCatching { PassRewardStatus.valueOf(it.uppercase()) }.getOrNull() }
            ?: PassRewardStatus.LOCKED,
        displayName = displayName.orEmpty(),
        lockedDisplayName = lockedDisplayName,
        description = description.orEmpty(),
        partnerName = partnerName.orEmpty(),
        partnerSlug = partnerSlug.orEmpty(),
        partnerLogoUrl = partnerLogoUrl.orEmpty(),
        iconUrl = iconUrl.orEmpty().toFullUrl(baseUrl),
        backgroundImageUrl = backgroundImageUrl.orEmpty().toFullUrl(baseUrl),
        monetaryValue = monetaryValue ?: 0.0,
        currency = currency.orEmpty(),
        valueDescription = valueDescription.orEmpty(),
        quantity = quantity,
        requiresAddress = requiresAddress ?: false,
        allowedCountries = allowedCountries.orEmpty(),
        displayBeforeUnlock = displayBeforeUnlock ?: false,
        unlockDate = unlockDate,
        daysUntilUnlock = daysUntilUnlock,
        timelineOrder = timelineOrder ?: 0,
        timelineIconType = timelineIconType?.let { runCatching { PassTimelineIconType.valueOf(it.uppercase()) }.getOrNull() }
            ?: PassTimelineIconType.STAR,
        claimId = claimId,
        claimType = claimType?.let { runCatching { PassClaimType.valueOf(it.uppercase()) }.getOrNull() },
        fulfillmentStatus = fulfillmentStatus?.let { runCatching { PassFulfillmentStatus.valueOf(it.uppercase()) }.getOrNull() },
        voucherCode = voucherCode,
        voucherExpiresAt = voucherExpiresAt
    )
}

/**
 * Blank input yields "", so a missing image never becomes just the base URL plus a slash.
 */
fun String.toFullUrl(baseUrl: String): String {
    if (isBlank()) return ""
    return if (startsWith("http")) this else "$baseUrl/$this"
}
