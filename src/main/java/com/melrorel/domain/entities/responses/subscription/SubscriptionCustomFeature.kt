/*
 * Feature entry without SerializedName keys; title, image and text are integers.
 */
package com.melrorel.domain.entities.responses.subscription

data class SubscriptionCustomFeature(
    val title: Int,
    val type: SubscriptionFeatureType,
    val image: Int,
    val entries: Int,
    val multiplier: String,
    val text: Int
)
