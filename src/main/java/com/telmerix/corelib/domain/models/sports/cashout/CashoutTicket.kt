/*
 * Pairs a ticket id with amnc; both stay null when not given.
 */
package com.telmerix.corelib.domain.models.sports.cashout

data class CashoutTicket(
    val id: String? = null,
    val amnc: Double? = null
)
