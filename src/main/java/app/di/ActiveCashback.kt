package app.di

import cashback.CashbackState

/**
 * Equality and hashing depend on amount alone, a preformatted string.
 */
data class ActiveCashback(val amount: String) : CashbackState() {

    // Printed under the short name "Active".
    override fun toString(): String = "Active(amount=$amount)"
}
