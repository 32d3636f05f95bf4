/*
 * Holds one page of competition orders with the current page number and the total page count.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class CompetitionOrdersResult(
    val currentPage: Int,
    val totalPages: Int,
    val competitions: List<CompetitionOrder>
)
