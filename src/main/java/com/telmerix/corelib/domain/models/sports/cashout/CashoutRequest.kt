/*
 * Immutable inputs for one cashout on a ticket; no field has a default, so callers must supply
 * every value.
 */
package com.telmerix.corelib.domain.models.sports.cashout

data class CashoutRequest(
    val token: String,
    val idTicket: String,
    val purchaseAmount: Double,
    val cashoutAmount: Double,
    val isMobile: Boolean,
    val language: String,
    val mode: String
)
