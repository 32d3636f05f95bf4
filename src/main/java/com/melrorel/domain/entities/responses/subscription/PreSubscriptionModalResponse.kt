package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Header and features are required; the offer block may be absent entirely.
 */
data class PreSubscriptionModalResponse(
    @b_2("header") val header: PreSubscriptionHeader,
    @b_2("features") val features: List<String>,
    @b_2("offer") val offer: PreSubscriptionOffer?,
)
