/*
 * Cashout result where each field has a default, leaving values null and isScheduled false.
 */
package com.telmerix.corelib.domain.models.sports.cashout

data class CashoutResponse(
    val transactionId: String? = null,
    val delay: Int? = null,
    val isScheduled: Boolean = false
)
