package com.telmerix.corelib.domain.models.business

import nj.b_2

data class BalanceDto(
    @b_2("balance")
    val balance: Double,
    @b_2("currency")
    val currency: String,
    @b_2("promo")
    val promo: Double,
    @b_2("cash")
    val cash: Double,
    @b_2("freeSpins")
    val freeSpins: Int? = null,
    @b_2("freeChips")
    val freeChips: Int? = null,
    @b_2("freeTickets")
    val freeTickets: Int? = null,
    @b_2("sportBonusBalance")
    val sportBonusBalance: Float? = null,
    @b_2("freeBonuses")
    val freeBonuses: Int? = null,
    @b_2("timedFreeSpins")
    val timedFreeSpins: Int? = null,
    @b_2("bonusProgress")
    val bonusProgress: Double? = null,
    @b_2("walletDetails")
    val newWallet: NewWalletDto? = null,
    @b_2("depositCount")
    val depositCount: Int? = null,
    @b_2("competitionFreeTickets")
    val competitionFreeTickets: Int? = null,
    @b_2("bonusAsPrize")
    val bonusAsPrize: Double? = null,
    @b_2("competitionFreeTicketsVoidedOnWithdraw")
    val competitionFreeTicketsVoidedOnWithdraw: Int? = null
) {
    companion object {
        /**
         * Balance with zero amounts, an empty currency and no optional values.
         */
        fun empty() = BalanceDto(
            0.0,
            "",
            0.0,
            0.0,
        )

        /**
         * A null wallet or null list makes every wallet check false, so only cash plus promo
         * decides.
         */
        fun BalanceDto.userHasAssets(gameId: String): Boolean {
            // The combined balance must reach one unit, e.g. cash 0.6 plus promo 0.5 gives 1.1 and
            // counts, while 0.99 does not.
            val hasCash = (this.cash + this.promo) >= 1.0
            val hasFreeSpins =
                this.newWallet?.freeSpins?.any { it.games.any { it.gameId == gameId } }
                    ?: false
            val hasFreeChips =
                this.newWallet?.freeChips?.any { it.games.any { it.gameId == gameId } }
                    ?: false
            val hasTimedFreeSpins = this.newWallet?.timedFreeSpins?.any {
                it.games.any { it.gameId == gameId }
            } ?: false
            // Unlike the other checks, bonuses ignore gameId: any bonus with a positive amount
            // counts, and a null amount is treated as zero.
            val hasBonusAmount = this.newWallet?.bonuses?.any {
                (it.amount ?: 0.0) > 0.0
            } ?: false
            val hasFreeTickets =
                this.newWallet?.freeTickets?.any { it.games.any { it.gameId == gameId } }
                    ?: false
            val hasTimedSureWinSpins = this.newWallet?.timedFreeSpins?.any {
                it.games.any { it.gameId == gameId } && (it.isSureWinEnabled == true)
            } ?: false
            // Sport bonus entries carry gameId themselves rather than a games list.
            val hasSportBonus =
                this.newWallet?.sportBonus?.any { it.gameId == gameId } ?: false
            return hasCash || hasFreeSpins || hasTimedFreeSpins || hasBonusAmount || hasFreeTickets || hasTimedSureWinSpins || hasFreeChips || hasSportBonus
        }
    }
}
