package com.melrorel.domain.entities.subscriberlp

import json.JsonFieldName

/**
 * Fields are non-null, defaulting to false or empty strings. JSON keys are capitalised, unlike the
 * lowercase keys in the subscription responses.
 */
data class PassMembersData(
    @JsonFieldName("UnusedTickets")
    val unusedTickets: Boolean = false,
    @JsonFieldName("SubscriberCardTag")
    val subscriberCardTag: String = "",
    @JsonFieldName("SubscriberCardTitle")
    val subscriberCardTitle: String = "",
    @JsonFieldName("SubscriberCardDescription")
    val subscriberCardDescription: String = "",
    @JsonFieldName("MemberMainTitle")
    val memberMainTitle: String = "",
    @JsonFieldName("MemberMainDescription")
    val memberMainDescription: String = ""
)
