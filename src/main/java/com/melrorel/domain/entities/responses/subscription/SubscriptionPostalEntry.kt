/*
 * Holds postal entry text plus an optional list of banners.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys for this class start with a capital letter.
 */
data class SubscriptionPostalEntry(
    @field:SerializedName("PostalEntryText")
    val subscriptionPostalEntryText: String,
    @field:SerializedName("BannerList")
    val bannerList: List<BannerListContent>?
)
