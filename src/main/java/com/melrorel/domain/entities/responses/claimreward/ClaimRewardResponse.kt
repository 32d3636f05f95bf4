package com.melrorel.domain.entities.responses.claimreward

import nj.b_2

/**
 * Response to a reward claim.
 */
data class ClaimRewardResponse(
    @b_2("Success") val success: Boolean?,
    @b_2("Message") val message: String?,

    /** Identifier for this claim. */
    @b_2("ClaimId") val claimId: String?,

    /** Type of claim. */
    @b_2("ClaimType") val claimType: String?,

    /** Fulfillment status of the claim. */
    @b_2("FulfillmentStatus") val fulfillmentStatus: String?,

    /** Estimated delivery of the claim. */
    @b_2("EstimatedDelivery") val estimatedDelivery: String?,

    /** Voucher code, if any. */
    @b_2("VoucherCode") val voucherCode: String?,

    /** Voucher expiry date, if any. */
    @b_2("VoucherExpiresAt") val voucherExpiresAt: String?,

    /** Cashback percentage of the claim. */
    @b_2("CashbackPercentage") val cashbackPercentage: Double?,

    /** Number of tickets awarded. */
    @b_2("TicketsAwarded") val ticketsAwarded: Int?,

    /** Competition the tickets were awarded to. */
    @b_2("CompetitionId") val competitionId: String?,
)
