/*
 * Reply pairing a numeric code with a message, both null unless supplied.
 */
package com.telmerix.corelib.domain.models.sports.cashout

data class ScheduleCashoutResponse(
    val code: Int? = null,
    val message: String? = null
)
