package com.melrorel.domain.entities.responses.subscription.subscribercomps

import android.os.Parcelable
import json.JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable. Perks defaults to an empty list but can still be null, so readers must
 * handle null.
 */
@Parcelize
data class SubscriberHeader(
    @JsonFieldName("title")
    val title: String? = null,
    @JsonFieldName("subtitle")
    val subtitle: String? = null,
    @JsonFieldName("disclaimer")
    val disclaimer: String? = null,
    @JsonFieldName("perks")
    val perks: List<String>? = emptyList()

) : Parcelable
