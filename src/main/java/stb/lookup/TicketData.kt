/*
 * Pairs a ticket with a point, the input for setting ticket coordinates.
 */
package stb.lookup

import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.Ticket

data class TicketData(val ticket: Ticket, val stbPoint: STBPoint)
