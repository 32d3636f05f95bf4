/*
 * Converts a winnings response DTO into MyWinsResult, converting each win DTO through a private
 * mapper. Missing strings become empty and missing amounts become 0.0. claimDate, claimTrx,
 * drawDate and campaignId pass through unchanged and may stay null.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import com.telmerix.corelib.domain.models.competitionsystem.MyWin
import com.telmerix.corelib.domain.models.competitionsystem.MyWinDto
import com.telmerix.corelib.domain.models.competitionsystem.MyWinsResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.MyWinsResult

private fun MyWinDto.toMyWin(): MyWin {
    return MyWin(
        competitionId = competitionId ?: "",
        orderId = orderId ?: "",
        orderNumber = orderNumber ?: "",
        date = date ?: "",
        type = type ?: "",
        ticketId = ticketId ?: "",
        ticketNumber = ticketNumber ?: "",
        prizeId = prizeId ?: "",
        amount = amount ?: 0.0,
        currency = currency ?: "",
        status = status ?: "",
        claimType = claimType ?: "",
        claimDate = claimDate,
        claimAmount = claimAmount ?: 0.0,
        claimTrx = claimTrx,
        drawDate = drawDate,
        campaignId = campaignId
    )
}

internal fun MyWinsResponseDto.toMyWinsResult(): MyWinsResult {
    return MyWinsResult(
        size = size ?: 0,
        page = page ?: 0,
        wins = list?.map { it.toMyWin() } ?: emptyList()
    )
}
