/*
 * Gson-mapped line item whose pricing may be absent from the JSON.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class LineItem(
    @SerializedName("pricing") val pricing: PricingDetails?,
)
