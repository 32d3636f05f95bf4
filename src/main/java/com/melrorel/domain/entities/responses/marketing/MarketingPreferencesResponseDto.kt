/*
 * Every field defaults to null, so a response missing any key still builds; callers must treat
 * null as unknown rather than false.
 */
package com.melrorel.domain.entities.responses.marketing

import com.google.gson.annotations.SerializedName

/**
 * Several property names shorten their JSON keys, such as SubscribedToDirectMailCommunication to
 * subscribedToDirectMail, and the dismissal date stays an unparsed string.
 */
data class MarketingPreferencesResponseDto(
    @SerializedName("SubscribedToEmail")                        val subscribedToEmail: Boolean? = null,
    @SerializedName("SubscribedToSms")                          val subscribedToSms: Boolean? = null,
    @SerializedName("SubscribedToDirectMailCommunication")      val subscribedToDirectMail: Boolean? = null,
    @SerializedName("LastDismissalMarketingPreferencesDate")    val lastDismissalDate: String? = null,
    @SerializedName("ShouldShowMarketingPreferencesWidget")     val shouldShowWidget: Boolean? = null,
    @SerializedName("HasActiveSubscription")                    val hasActiveSubscription: Boolean? = null
)
