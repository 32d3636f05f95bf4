/*
 * Wraps one nullable postal entry string, which Gson reads from the "postalEntryText" JSON key.
 */
package com.melrorel.domain.entities.responses.intheheadlight

import com.google.gson.annotations.SerializedName

data class PostalEntryText(
    @SerializedName("postalEntryText")
    val postalEntryText: String?
)
