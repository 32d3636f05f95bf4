/*
 * Pairs an optional order with its competition entries; the list is non-null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class OrderDetail(
    val order: Order?,
    val competitions: List<OrderCompetition>
)
