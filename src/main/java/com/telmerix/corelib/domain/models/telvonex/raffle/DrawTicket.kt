package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

/**
 * Each property carries an explicit SerializedName, even id, whose key matches the property name.
 */
data class DrawTicket(
    @SerializedName("id") val id: Long,
    @SerializedName("s") val s: String
)
