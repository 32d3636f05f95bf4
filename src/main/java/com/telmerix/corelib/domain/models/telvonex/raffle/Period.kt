/*
 * Pairs a calendar date with an instance id string; as a data class, equality compares both.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import java.time.LocalDate

data class Period(
    val date: LocalDate,
    val instanceId: String,
)
