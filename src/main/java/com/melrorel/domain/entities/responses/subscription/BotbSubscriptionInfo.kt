/*
 * Holds subscription promo content that Gson fills from JSON: a title, subtitle, background image
 * string, action button title, card info text and a list of SubscriptionInfoCard entries.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class BotbSubscriptionInfo(
        @field:SerializedName(value = "title")
        val title: String,
        @field:SerializedName(value = "subtitle")
        val subtitle: String,
        @field:SerializedName(value = "background")
        val backgroundImage: String,
        @field:SerializedName(value = "actionButtonTitle")
        val actionButtonTitle: String,
        @field:SerializedName(value = "cardInfo")
        val cardInfo: String,
        @field:SerializedName(value = "cards")
        val cards: List<SubscriptionInfoCard>
)
