package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so callers must handle a missing compid or ticket count.
 */
@Parcelize
data class YouveEnteredData(
    @JsonFieldName("compid")
    val compid: String? = null,
    @JsonFieldName("nrOfTickets")
    val nrOfTickets: Int? = null
) : Parcelable
