/*
 * Gson-mapped wrapper for the list of line items under the "data" key.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class LineItems(
    @SerializedName("data") val data: List<LineItem>,
)
