package app.home

import com.melrorel.domain.entities.prizes.Prize

/**
 * The cart-success sheet after an instant-win purchase: whether it shows, and the prize, ticket
 * count and instant-win flag of the [account.items.LaunchIWCartSuccess] that opened it.
 */
data class CartSuccessState(
    @JvmField val visible: Boolean,
    val prize: Prize?,
    val ticketCount: Int,
    val isTorsaVik: Boolean,
)
