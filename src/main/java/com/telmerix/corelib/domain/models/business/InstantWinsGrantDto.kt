/*
 * Gson model carrying the order, purchase, player and site identifiers for an instant-wins grant;
 * each one is nullable and defaults to null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class InstantWinsGrantDto(
    @field:SerializedName("orderId")
    val orderId: String? = null,
    @field:SerializedName("purchaseId")
    val purchaseId: String? = null,
    @field:SerializedName("playerId")
    val playerId: String? = null,
    @field:SerializedName("siteId")
    val siteId: String? = null,
)
