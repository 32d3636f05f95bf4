package com.melrorel.domain.entities.responses.cart

import nj.b_2

/**
 * Holds only the total ticket count, which may be null.
 */
data class Cart(
    @b_2("TotalTicketCount") val totalTicketCount: Int?
)
