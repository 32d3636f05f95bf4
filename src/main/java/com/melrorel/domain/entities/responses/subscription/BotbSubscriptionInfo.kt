package com.melrorel.domain.entities.responses.subscription

import json.JsonFieldName

/**
 * Only backgroundImage is renamed: it reads the JSON key "background", and every other property
 * name matches its key.
 */
data class BotbSubscriptionInfo(
        @field:JsonFieldName(value = "title")
        val title: String,
        @field:JsonFieldName(value = "subtitle")
        val subtitle: String,
        @field:JsonFieldName(value = "background")
        val backgroundImage: String,
        @field:JsonFieldName(value = "actionButtonTitle")
        val actionButtonTitle: String,
        @field:JsonFieldName(value = "cardInfo")
        val cardInfo: String,
        @field:JsonFieldName(value = "cards")
        val cards: List<SubscriptionInfoCard>
)
