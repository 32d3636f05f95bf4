/*
 * Pairs a numeric id with a competition guid; Ticket.toEntry builds it.
 */
package com.melrorel.domain.entities.ticket

data class Entry(
    val id: Int,
    val competitionGuid: String,
)
