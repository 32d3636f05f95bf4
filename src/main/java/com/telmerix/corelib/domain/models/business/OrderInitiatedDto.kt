/*
 * Holds an order that was started, keyed by its required id; the site, player, purchase and
 * ticket-count fields are optional and default to null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class OrderInitiatedDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("siteId")
    val siteId: String? = null,
    @SerializedName("playerId")
    val playerId: String? = null,
    @SerializedName("purchaseId")
    val purchaseId: String? = null,
    @SerializedName("totalTickets")
    val totalTickets: Int? = null
)
