/*
 * Holds a prize's content node id, which Gson reads from the "contentNodeId" JSON key and which
 * may be null.
 */
package com.melrorel.domain.entities.responses.intheheadlight

import com.google.gson.annotations.SerializedName

data class InTheHeadlightPrize(
    @SerializedName("contentNodeId")
    val contentNodeId: Int?
)
