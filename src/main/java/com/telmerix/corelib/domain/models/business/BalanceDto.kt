/*
 * Holds a player's balance as Gson parses it from JSON: cash, promo and currency are required, and
 * every other figure, including the wallet details, may be absent and then stays null. The
 * companion adds a zero-valued placeholder and a check of whether the player has anything to play
 * a given game with, which combines the flat amounts with the wallet's per-game lists.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class BalanceDto(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("promo")
    val promo: Double,
    @SerializedName("cash")
    val cash: Double,
    @SerializedName("freeSpins")
    val freeSpins: Int? = null,
    @SerializedName("freeChips")
    val freeChips: Int? = null,
    @SerializedName("freeTickets")
    val freeTickets: Int? = null,
    @SerializedName("sportBonusBalance")
    val sportBonusBalance: Float? = null,
    @SerializedName("freeBonuses")
    val freeBonuses: Int? = null,
    @SerializedName("timedFreeSpins")
    val timedFreeSpins: Int? = null,
    @SerializedName("bonusProgress")
    val bonusProgress: Double? = null,
    @SerializedName("walletDetails")
    val newWallet: NewWalletDto? = null,
    @SerializedName("depositCount")
    val depositCount: Int? = null,
    @SerializedName("competitionFreeTickets")
    val competitionFreeTickets: Int? = null,
    @SerializedName("bonusAsPrize")
    val bonusAsPrize: Double? = null,
    @SerializedName("competitionFreeTicketsVoidedOnWithdraw")
    val competitionFreeTicketsVoidedOnWithdraw: Int? = null
) {
    /**
     * userHasAssets is an extension declared inside the companion, so callers need the companion
     * in scope, for example by importing BalanceDto.Companion.userHasAssets.
     */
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
         * Returns true if any one asset kind applies. Every check except the bonus one needs an
         * entry that names gameId. A null wallet makes all wallet checks false, which leaves only
         * the cash test.
         */
        fun BalanceDto.userHasAssets(gameId: String): Boolean {
            // Cash and promo are pooled against 1.0: cash 0.6 plus promo 0.4 gives 1.0 and passes,
            // while 0.5 plus 0.4 gives 0.9 and fails.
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
            // Any bonus with a positive amount counts, whatever the game. A null amount is read as
            // 0.0, so it never counts.
            val hasBonusAmount = this.newWallet?.bonuses?.any {
                (it.amount ?: 0.0) > 0.0
            } ?: false
            val hasFreeTickets =
                this.newWallet?.freeTickets?.any { it.games.any { it.gameId == gameId } }
                    ?: false
            // An entry must list the game and have isSureWinEnabled exactly true, so a null flag
            // fails.
            val hasTimedSureWinSpins = this.newWallet?.timedFreeSpins?.any {
                it.games.any { it.gameId == gameId } && (it.isSureWinEnabled == true)
            } ?: false
            // Sport bonus entries carry gameId themselves instead of a games list.
            val hasSportBonus =
                this.newWallet?.sportBonus?.any { it.gameId == gameId } ?: false
            return hasCash || hasFreeSpins || hasTimedFreeSpins || hasBonusAmount || hasFreeTickets || hasTimedSureWinSpins || hasFreeChips || hasSportBonus
        }
    }
}
