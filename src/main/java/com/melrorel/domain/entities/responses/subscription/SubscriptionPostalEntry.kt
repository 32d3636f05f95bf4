package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * The text is required, but the banner list is nullable and may be null.
 */
data class SubscriptionPostalEntry(
    @field:b_2("PostalEntryText")
    val subscriptionPostalEntryText: String,
    @field:b_2("BannerList")
    val bannerList: List<BannerListContent>?
)
