package com.melrorel.domain.entities.responses.spottheball.gettickets

import nj.b_2

/**
 * All fields are nullable, so callers must null-check cart ID, currency and items.
 */
data class GetTicketsResponse(
    @b_2("CartID")
    val cartID: Int?,
    @b_2("CurrencyCode")
    val currencyCode: String?,
    @b_2("Items")
    val items: List<Item>?
)
