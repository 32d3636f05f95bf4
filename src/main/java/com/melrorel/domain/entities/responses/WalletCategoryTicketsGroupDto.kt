package com.melrorel.domain.entities.responses

import serialization.JsonFieldName

/**
 * Every field defaults to null, so an instance can be built with any subset of the totals.
 */
data class WalletCategoryTicketsGroupDto(

    @JsonFieldName("MyWalletTickets")
    val myWalletTickets: List<WalletCategoryTicketsDto>? = null,

    @JsonFieldName("TotalTicketQuantity")
    val totalTicketQuantity: Int? = null,

    @JsonFieldName("TotalBotBPassTicketQuantity")
    val totalBotBPassTicketQuantity: Int? = null,

    @JsonFieldName("TotalFreeTicketQuantity")
    val totalFreeTicketQuantity: Int? = null
)
