/*
 * Gson-mapped pre-subscription offer whose display text comes from an expiry timestamp or the
 * title.
 */
package com.melrorel.domain.entities.responses.subscription

import java.time.Instant
import java.time.ZoneId

import com.google.gson.annotations.SerializedName

data class PreSubscriptionOffer(
    @SerializedName("headline") val headline: String?,
    @SerializedName("bonus") val bonus:  String?,
    @SerializedName("description") val description: String?,
    @SerializedName("offerImage") val offerImage: String?,
    @SerializedName("offerTitle") val offerTitle: String?,
    @SerializedName("expireTime") val expireTime: Long?,
) {
    /**
     * Reads expireTime as epoch seconds, converts it to a date in the device's zone and prints it
     * as yyyy-MM-dd, e.g. 86400 gives 1970-01-02 in UTC; without it, offerTitle.
     */
    val limitedOfferText: String? get() {
        expireTime?.let {
            val offerExpiryTime = Instant.ofEpochSecond(it).atZone(ZoneId.systemDefault()).toLocalDate()
            return offerExpiryTime.toString()
        }
        return offerTitle
    }
}
