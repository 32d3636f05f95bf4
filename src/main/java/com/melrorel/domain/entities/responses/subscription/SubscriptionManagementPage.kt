package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Holds a single URL string that is non-nullable and has no default.
 */
data class SubscriptionManagementPage(
    @field:b_2("url")
    val url: String
)
