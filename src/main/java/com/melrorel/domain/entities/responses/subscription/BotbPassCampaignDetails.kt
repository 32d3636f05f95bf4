/*
 * Wraps an optional DiscountCampaign, defaulting to null when constructed without one.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class BotbPassCampaignDetails(
    @SerializedName("discountCampaign") val discountCampaign: DiscountCampaign? = null
)
