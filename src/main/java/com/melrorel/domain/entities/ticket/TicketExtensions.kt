/*
 * Converts a Ticket to an Entry, keeping only its id and guid.
 */
package com.melrorel.domain.entities.ticket

fun Ticket.toEntry(): Entry {
    return Entry(
        id = this.id,
        competitionGuid = this.guid,
    )
}
