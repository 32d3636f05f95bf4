package app.di

import app.cashback.EnumEntriesFactory

/**
 * Equality and hashing depend on amount alone, a preformatted string.
 */
data class ActiveCashback(val amount: String) : EnumEntriesFactory() {

    // Printed under the short name "Active".
    override fun toString(): String = "Active(amount=$amount)"
}
