/*
 * Carries one competition id, a prize node id and the quantity to add as plain Ints.
 */
package com.melrorel.domain.entities.requests.cart

data class AddTicketsRequest(
    val competitionId: Int,
    val prizeContentNodeId: Int,
    val quantityToAdd: Int
)
