/*
 * Gson maps the JSON keys icon, title and subtitle onto this card's three string fields.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionInfoCard(
    @field:SerializedName("icon")
    val icon: String,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("subtitle")
    val subtitle: String
)
