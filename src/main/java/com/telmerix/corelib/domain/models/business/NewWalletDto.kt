/*
 * Groups a wallet's reward entries by kind, with one list for each kind.
 */
package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.business.sport.SportBonusDTO

/**
 * Carries no SerializedName annotations, and every list defaults to empty, so building it with no
 * arguments gives an empty wallet.
 */
data class NewWalletDto(
    val freeSpins: List<FreeSpinsGameDto> = emptyList(),
    val freeChips: List<FreeChipsGameDto> = emptyList(),
    val freeTickets: List<FreeTicketsGameDto> = emptyList(),
    val timedFreeSpins: List<TimedFreeSpinsGameDto> = emptyList(),
    val bonuses: List<BonusConfigDto> = emptyList(),
    val freeBonuses: List<FreeBonusesGameDto> = emptyList(),
    val sportBonus: List<SportBonusDTO> = emptyList(),
    val freeBets: List<FreeBetsDTO> = emptyList()
)
