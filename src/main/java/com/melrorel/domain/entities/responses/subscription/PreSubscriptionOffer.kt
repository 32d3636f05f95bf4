package com.melrorel.domain.entities.responses.subscription

import java.time.Instant
import java.time.ZoneId

import nj.b_2

data class PreSubscriptionOffer(
    @b_2("headline") val headline: String?,
    @b_2("bonus") val bonus:  String?,
    @b_2("description") val description: String?,
    @b_2("offerImage") val offerImage: String?,
    @b_2("offerTitle") val offerTitle: String?,
    @b_2("expireTime") val expireTime: Long?,
) {
    /**
     * Prefers the expiry date over offerTitle; null when both are missing.
     */
    val limitedOfferText: String? get() {
        expireTime?.let {
            // expireTime is epoch seconds in the device's zone, e.g. 0 gives "1970-01-01" under
            // UTC.
            val offerExpiryTime = Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate()
            return offerExpiryTime.toString()
        }
        return offerTitle
    }
}
