package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * claimAmount is the only numeric field, a nullable Double. Every other field is nullable text,
 * and all default to null, so any may be absent.
 */
data class WinningTicketClaimedDto(
    @b_2("siteId")
    val siteId: String? = null,

    @b_2("playerId")
    val playerId: String? = null,

    @b_2("competitionId")
    val competitionId: String? = null,

    @b_2("ticketId")
    val ticketId: String? = null,

    @b_2("ticketNumber")
    val ticketNumber: String? = null,

    @b_2("type")
    val type: String? = null,

    @b_2("claimType")
    val claimType: String? = null,

    @b_2("claimAmount")
    val claimAmount: Double? = null,

    @b_2("claimDate")
    val claimDate: String? = null,

    @b_2("orderId")
    val orderId: String? = null,

    @b_2("orderNumber")
    val orderNumber: String? = null
)
