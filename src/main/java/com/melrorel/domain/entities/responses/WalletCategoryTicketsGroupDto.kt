/*
 * Gson-mapped response that groups wallet ticket entries with their total, BotBPass and free
 * ticket counts; every field is nullable, so missing keys leave null.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

data class WalletCategoryTicketsGroupDto(

    @SerializedName("MyWalletTickets")
    val myWalletTickets: List<WalletCategoryTicketsDto>? = null,

    @SerializedName("TotalTicketQuantity")
    val totalTicketQuantity: Int? = null,

    @SerializedName("TotalBotBPassTicketQuantity")
    val totalBotBPassTicketQuantity: Int? = null,

    @SerializedName("TotalFreeTicketQuantity")
    val totalFreeTicketQuantity: Int? = null
)
