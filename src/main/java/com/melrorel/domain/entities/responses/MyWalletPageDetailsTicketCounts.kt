/*
 * Computes ticket counts from the wallet response's free-tickets data and treats each missing
 * group or quantity as zero. The total adds the own totals of three category groups to two list
 * groups, which fall back to summing their tickets. The per-competition count filters all tickets
 * by competition id instead.
 */
package com.melrorel.domain.entities.responses

val MyWalletPageDetailsResponseDto.totalTicketCount: Int
    get() {
        // With no free-tickets data the total is 0, so hasAnyTickets is false.
        val d = myWalletFreeTicketsData ?: return 0
        return (d.dreamCarTickets?.totalTicketQuantity ?: 0) +
            (d.torsaVikTickets?.totalTicketQuantity ?: 0) +
            (d.lifestyleTickets?.totalTicketQuantity ?: 0) +
            d.otherCompsTickets.groupTicketCount() +
            d.freeCompsTickets.groupTicketCount()
    }

// Uses the group's own total when present, otherwise sums its tickets.
private fun WalletCategoryTicketsGroupDto?.groupTicketCount(): Int =
    this?.let { g ->
        g.totalTicketQuantity ?: g.myWalletTickets.orEmpty().sumOf { it.totalTicketQuantity ?: 0 }
    } ?: 0

val MyWalletPageDetailsResponseDto.hasAnyTickets: Boolean
    get() = totalTicketCount > 0

val MyWalletPageDetailsResponseDto.torsaVikBotbPassTickets: Int
    get() = myWalletFreeTicketsData?.torsaVikTickets?.botBPassTicketQuantity ?: 0

/** Sum of [WalletCategoryTicketsDto.botBPassTicketQuantity] over the tickets for [competitionId]. **/
fun MyWalletPageDetailsResponseDto.botbPassTicketsFor(competitionId: Int?): Int {
    // A null id returns 0. Matching items with pass quantities 2 and null sum to 2.
    if (competitionId == null) return 0
    val d = myWalletFreeTicketsData ?: return 0
    val categoryTickets = listOfNotNull(d.dreamCarTickets, d.torsaVikTickets, d.lifestyleTickets)
    val withOtherComps = d.otherCompsTickets?.myWalletTickets.orEmpty() + categoryTickets
    val allItems = d.freeCompsTickets?.myWalletTickets.orEmpty() + withOtherComps
    return allItems
        .filter { it.competitionId == competitionId }
        .sumOf { it.botBPassTicketQuantity ?: 0 }
}
