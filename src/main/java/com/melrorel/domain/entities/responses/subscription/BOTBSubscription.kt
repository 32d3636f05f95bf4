/*
 * Subscription product parsed from JSON: ID, name, optional description, metadata rows as string
 * lists, feature strings and SubscriptionPrice entries; only description is typed nullable.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class BOTBSubscription(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("metadata")
    val metadata: List<List<String>>,
    @SerializedName("features")
    val features: List<String>,
    @SerializedName("prices")
    val prices: List<SubscriptionPrice>
)
