/*
 * Carries the details of a claimed winning ticket, with each property mapped by Gson from the JSON
 * key of the same name.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an object missing any key still parses. claimAmount alone is
 * a Double, while dates and identifiers stay as unparsed strings.
 */
data class WinningTicketClaimedDto(
    @SerializedName("siteId")
    val siteId: String? = null,

    @SerializedName("playerId")
    val playerId: String? = null,

    @SerializedName("competitionId")
    val competitionId: String? = null,

    @SerializedName("ticketId")
    val ticketId: String? = null,

    @SerializedName("ticketNumber")
    val ticketNumber: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("claimType")
    val claimType: String? = null,

    @SerializedName("claimAmount")
    val claimAmount: Double? = null,

    @SerializedName("claimDate")
    val claimDate: String? = null,

    @SerializedName("orderId")
    val orderId: String? = null,

    @SerializedName("orderNumber")
    val orderNumber: String? = null
)
