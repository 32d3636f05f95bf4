package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Only description is nullable, and metadata is a list of string lists rather than a map.
 */
data class BOTBSubscription(
    @b_2("productId")
    val productId: String,
    @b_2("name")
    val name: String,
    @b_2("description")
    val description: String?,
    @b_2("metadata")
    val metadata: List<List<String>>,
    @b_2("features")
    val features: List<String>,
    @b_2("prices")
    val prices: List<SubscriptionPrice>
)
