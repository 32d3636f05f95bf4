/*
 * Bundles a list of competition ids with one prize node id and a single quantity to add.
 */
package com.melrorel.domain.entities.requests.cart

data class AddMultiTicketsRequest(
    val competitionIdList: List<Int>,
    val prizeContentNodeId: Int,
    val quantityToAdd: Int
)
