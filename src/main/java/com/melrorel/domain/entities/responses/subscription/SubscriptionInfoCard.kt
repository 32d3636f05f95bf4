package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * All three fields are non-nullable with no defaults, so every card needs an icon, title and
 * subtitle.
 */
data class SubscriptionInfoCard(
    @field:b_2("icon")
    val icon: String,
    @field:b_2("title")
    val title: String,
    @field:b_2("subtitle")
    val subtitle: String
)
