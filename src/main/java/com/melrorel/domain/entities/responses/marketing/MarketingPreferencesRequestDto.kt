/*
 * Both consent flags are non-nullable, so every request states email and SMS choices explicitly.
 */
package com.melrorel.domain.entities.responses.marketing

import com.google.gson.annotations.SerializedName

data class MarketingPreferencesRequestDto(
    @SerializedName("SubscribedToEmail")
    val subscribedToEmail: Boolean,

    @SerializedName("SubscribedToSms")
    val subscribedToSms: Boolean
)
