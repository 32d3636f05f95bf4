/*
 * Gson model of free wallet tickets split into five optional categories, each read from a
 * PascalCase JSON key.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any category missing from the JSON stays null; the last two use
 * a group DTO instead of a single category DTO.
 */
data class MyWalletFreeTicketsDataDto(
    @SerializedName("DreamCarTickets") val dreamCarTickets: WalletCategoryTicketsDto? = null,
    @SerializedName("TorsaVikTickets") val torsaVikTickets: WalletCategoryTicketsDto? = null,
    @SerializedName("LifestyleTickets") val lifestyleTickets: WalletCategoryTicketsDto? = null,
    @SerializedName("OtherCompsTickets") val otherCompsTickets: WalletCategoryTicketsGroupDto? = null,
    @SerializedName("FreeCompsTickets") val freeCompsTickets: WalletCategoryTicketsGroupDto? = null
)
