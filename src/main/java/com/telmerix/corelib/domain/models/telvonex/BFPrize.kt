/*
 * Gson model for a prize entry whose id, type and place range all deserialize as Double.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class BFPrize(
    val name: String,
    val id: Double,
    val type: Double,
    @SerializedName("place_from")
    val placeFrom: Double,
    @SerializedName("place_to")
    val placeTo: Double
)
