/*
 * Carries a compid and a ticket count that Gson reads from JSON, parcelable for Android component
 * handoff.
 */
package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a missing nrOfTickets key yields null, not zero.
 */
@Parcelize
data class YouveEnteredData(
    @SerializedName("compid")
    val compid: String? = null,
    @SerializedName("nrOfTickets")
    val nrOfTickets: Int? = null
) : Parcelable
