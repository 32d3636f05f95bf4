/*
 * Holds header text for a subscription screen and the list of perk lines, filled by Gson from
 * matching JSON keys and parcelable for passing between Android components.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable; an absent perks key leaves an empty list rather than null.
 */
@Parcelize
data class SubscriberHeader(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("disclaimer")
    val disclaimer: String? = null,
    @SerializedName("perks")
    val perks: List<String>? = emptyList()

) : Parcelable
