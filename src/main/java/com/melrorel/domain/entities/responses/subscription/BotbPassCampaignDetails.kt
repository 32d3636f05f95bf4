package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Discount campaign defaults to null when constructed without an argument.
 */
data class BotbPassCampaignDetails(
    @b_2("discountCampaign") val discountCampaign: DiscountCampaign? = null
)
