/*
 * Top-level Gson mapping of the pre-subscription modal: header, feature strings and an optional
 * offer.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class PreSubscriptionModalResponse(
    @SerializedName("header") val header: PreSubscriptionHeader,
    @SerializedName("features") val features: List<String>,
    @SerializedName("offer") val offer: PreSubscriptionOffer?,
)
