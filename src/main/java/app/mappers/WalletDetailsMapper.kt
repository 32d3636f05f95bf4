package app.mappers

import app.home.MyWalletData
import app.wallet.WalletTicketRow
import com.melrorel.domain.entities.WalletActionType
import com.melrorel.domain.entities.WalletCategoryType
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.WalletCategoryTicketsDto
import com.melrorel.domain.entities.responses.hasAnyTickets
import com.melrorel.domain.entities.responses.totalTicketCount

/**
 * The wallet page details as the wallet screen shows them: one ticket row per competition with
 * tickets, in the order dream car, instant win, lifestyle, other competitions, free competitions;
 * the game credit, pass and name from the response. Fields the response does not carry (login,
 * savings, marketing flags) are kept from [state].
 */
fun mapWalletDetails(details: MyWalletPageDetailsResponseDto, state: MyWalletData): MyWalletData {
    val tickets = details.myWalletFreeTicketsData
    val rows = buildList {
        tickets?.dreamCarTickets?.let { add(it.toRow(WalletCategoryType.DreamCar, WalletActionType.LOBBY)) }
        tickets?.torsaVikTickets?.let { add(it.toRow(WalletCategoryType.TorsaVik, WalletActionType.CART)) }
        tickets?.lifestyleTickets?.let { add(it.toRow(WalletCategoryType.Lifestyle, WalletActionType.VIEW_LIFESTYLE)) }
        tickets?.otherCompsTickets?.myWalletTickets.orEmpty()
            .forEach { add(it.toRow(WalletCategoryType.Other, WalletActionType.NO_ACTION)) }
        tickets?.freeCompsTickets?.myWalletTickets.orEmpty()
            .forEach { add(it.toRow(WalletCategoryType.FreeComp, WalletActionType.FREE_COMP)) }
    }.filter { it.totalQuantity > 0 }
    return state.copy(
        ticketRows = rows,
        gameCredit = details.myWalletGameCredit?.formattedTotalGameCredits.orEmpty(),
        hasPass = details.hasActiveSubscription,
        hasTickets = details.hasAnyTickets,
        ticketCount = details.totalTicketCount,
        userName = details.userFirstName,
    )
}

// Missing quantities count as zero and a missing name or picture as empty.
private fun WalletCategoryTicketsDto.toRow(type: WalletCategoryType, action: WalletActionType) = WalletTicketRow(
    categoryType = type,
    title = competitionName.orEmpty(),
    thumbnailUrl = competitionThumbnailUrl.orEmpty(),
    endingText = competitionEndingText,
    totalQuantity = totalTicketQuantity ?: 0,
    passQuantity = botBPassTicketQuantity ?: 0,
    freeQuantity = freeTicketQuantity ?: 0,
    competitionId = competitionId,
    actionType = action,
)
