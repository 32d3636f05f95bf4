/*
 * Parsed subscription payload: one info object plus a packages list, both non-null types.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionData(
    @SerializedName("info") val info: BotbSubscriptionInfo,
    @SerializedName("packages") val packages: List<BOTBSubscription>,
)
