package com.melrorel.domain.entities.responses.marketing

import json.JsonFieldName

/**
 * Every field defaults to null, so absent keys stay null rather than false. Property names shorten
 * their keys. lastDismissalDate stays an unparsed string.
 */
data class MarketingPreferencesResponseDto(
    @JsonFieldName("SubscribedToEmail")                        val subscribedToEmail: Boolean? = null,
    @JsonFieldName("SubscribedToSms")                          val subscribedToSms: Boolean? = null,
    @JsonFieldName("SubscribedToDirectMailCommunication")      val subscribedToDirectMail: Boolean? = null,
    @JsonFieldName("LastDismissalMarketingPreferencesDate")    val lastDismissalDate: String? = null,
    @JsonFieldName("ShouldShowMarketingPreferencesWidget")     val shouldShowWidget: Boolean? = null,
    @JsonFieldName("HasActiveSubscription")                    val hasActiveSubscription: Boolean? = null
)
