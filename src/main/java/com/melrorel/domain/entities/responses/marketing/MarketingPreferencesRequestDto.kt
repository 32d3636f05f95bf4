package com.melrorel.domain.entities.responses.marketing

import json.JsonFieldName

/**
 * Both flags are non-null, so every request sends explicit email and SMS choices. Direct mail is
 * not included.
 */
data class MarketingPreferencesRequestDto(
    @JsonFieldName("SubscribedToEmail")
    val subscribedToEmail: Boolean,

    @JsonFieldName("SubscribedToSms")
    val subscribedToSms: Boolean
)
