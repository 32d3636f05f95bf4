package com.telmerix.corelib.domain.models.business

/**
 * Nullable trailing fields default to null, which toBalanceDto reads as "no new value" rather than
 * as zero.
 */
data class BalanceChangedWSDto(
    val balance: Double,
    val cash: Double,
    val bonusProgress: Double,
    val promo: Double,
    val freeSpins: Int,
    val freeTickets: Int,
    val freeChips: Int,
    val timedFreeSpins: Int,
    val currency: String,
    val walletDetails: NewWalletDto?,
    val competitionFreeTickets: Int? = null,
    val bonusAsPrize: Double? = null,
    val competitionFreeTicketsVoidedOnWithdraw: Int? = null
)

/**
 * Merges this update into the previous balance: every non-null field always overwrites its
 * counterpart, while the four nullable fields fall back to the old values.
 */
fun BalanceChangedWSDto.toBalanceDto(oldBalance: BalanceDto?): BalanceDto {
    /**
     * Without a previous balance, BalanceDto.empty() supplies both the fallback values and every
     * field not set below.
     */
    val safeOldBalance = oldBalance ?: BalanceDto.empty()
    val cash = this.cash
    val balance = this.balance
    val promo = this.promo
    val freeSpins = this.freeSpins
    val freeTickets = this.freeTickets
    val freeChips = this.freeChips
    val timedFreeSpins = this.timedFreeSpins
    val bonusProgress = this.bonusProgress
    val currency = this.currency
    /**
     * Only null falls back. For example, an update with competitionFreeTickets = 0 over an old
     * value of 3 gives 0, but null keeps 3.
     */
    val newWallet = this.walletDetails ?: safeOldBalance.newWallet
    val competitionFreeTickets = this.competitionFreeTickets ?: safeOldBalance.competitionFreeTickets
    val bonusAsPrize = this.bonusAsPrize ?: safeOldBalance.bonusAsPrize
    val competitionFreeTicketsVoidedOnWithdraw = this.competitionFreeTicketsVoidedOnWithdraw
        ?: safeOldBalance.competitionFreeTicketsVoidedOnWithdraw

    /**
     * Copying from the old balance keeps any BalanceDto fields this update does not carry.
     */
    return safeOldBalance.copy(
        cash = cash,
        balance = balance,
        promo = promo,
        freeSpins = freeSpins,
        freeTickets = freeTickets,
        freeChips = freeChips,
        timedFreeSpins = timedFreeSpins,
        bonusProgress = bonusProgress,
        currency = currency,
        newWallet = newWallet,
        competitionFreeTickets = competitionFreeTickets,
        bonusAsPrize = bonusAsPrize,
        competitionFreeTicketsVoidedOnWithdraw = competitionFreeTicketsVoidedOnWithdraw
    )
}
