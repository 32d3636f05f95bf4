package com.melrorel.domain.entities

import dj.b_2

/**
 * prizeImage, quantity and prizeURL have no defaults, so each must be supplied.
 */
data class WalletTicket(
    @b_2("prizeName") val prizeName: String? = null,
    @b_2("prizeImage") val prizeImage: String,
    @b_2("quantity") val quantity: Int,
    @b_2("prizeURL") val prizeURL: String,
    @b_2("endTime") val endTime: String? = null,
    @b_2("timeTagColor") val timeTagColor: String? = null,
)
