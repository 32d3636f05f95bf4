/*
 * Holds an unused-tickets flag and the texts for a subscriber card and a member main section,
 * mapped by Gson from capitalised JSON keys.
 */
package com.melrorel.domain.entities.subscriberlp

import com.google.gson.annotations.SerializedName

/**
 * This class is not Parcelable, unlike the subscription entities. Absent keys leave false and
 * empty strings instead of null.
 */
data class PassMembersData(
    @SerializedName("UnusedTickets")
    val unusedTickets: Boolean = false,
    @SerializedName("SubscriberCardTag")
    val subscriberCardTag: String = "",
    @SerializedName("SubscriberCardTitle")
    val subscriberCardTitle: String = "",
    @SerializedName("SubscriberCardDescription")
    val subscriberCardDescription: String = "",
    @SerializedName("MemberMainTitle")
    val memberMainTitle: String = "",
    @SerializedName("MemberMainDescription")
    val memberMainDescription: String = ""
)
