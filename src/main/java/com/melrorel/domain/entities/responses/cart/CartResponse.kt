package com.melrorel.domain.entities.responses.cart

import nj.b_2

/**
 * All fields are nullable; a null isCartEmpty is distinct from false.
 */
data class CartResponse(
    @b_2("IsCartEmpty") val isCartEmpty: Boolean?,
    @b_2("TotalTicketCount") val totalTicketCount: Int?,
    @b_2("HasRewardTickets") val hasRewardTickets: Boolean?,
    @b_2("HasRewardTicketsList") val hasRewardTicketsList: List<Int>?
)
