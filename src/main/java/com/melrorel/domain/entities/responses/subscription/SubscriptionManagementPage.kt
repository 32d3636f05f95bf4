/*
 * Gson reads the JSON url key into this single-string wrapper.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionManagementPage(
    @field:SerializedName("url")
    val url: String
)
