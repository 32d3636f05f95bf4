/*
 * Maps a category's type to the wallet action it should open, and totals the tickets it holds
 * across all of its entries.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

data class WalletCategory(
    @SerializedName("categoryType") val categoryType: WalletCategoryType? = null,
    @SerializedName("tickets") val tickets: List<WalletTicket>,
) {
    val actionType: WalletActionType
        get() = when (categoryType) {

            // A null category type is treated like TorsaVik and opens the lobby.
            null, WalletCategoryType.TorsaVik -> WalletActionType.LOBBY
            WalletCategoryType.FreeComp -> WalletActionType.FREE_COMP
            WalletCategoryType.Lifestyle -> WalletActionType.VIEW_LIFESTYLE
            WalletCategoryType.DreamCar, WalletCategoryType.Other -> WalletActionType.CART

        }

    /**
     * This sums each ticket's quantity rather than counting list entries, so tickets with
     * quantities 3 and 2 give 5, and an empty list gives 0.
     */
    val totalTickets get() = tickets.sumOf { it.quantity }
}
