package com.melrorel.domain.entities.responses.claimreward

import com.google.gson.annotations.SerializedName

/**
 * Response to a reward claim.
 */
data class ClaimRewardResponse(
    @SerializedName("Success") val success: Boolean?,
    @SerializedName("Message") val message: String?,

    /** Identifier for this claim. */
    @SerializedName("ClaimId") val claimId: String?,

    /** Type of claim. */
    @SerializedName("ClaimType") val claimType: String?,

    /** Fulfillment status of the claim. */
    @SerializedName("FulfillmentStatus") val fulfillmentStatus: String?,

    /** Estimated delivery of the claim. */
    @SerializedName("EstimatedDelivery") val estimatedDelivery: String?,

    /** Voucher code, if any. */
    @SerializedName("VoucherCode") val voucherCode: String?,

    /** Voucher expiry date, if any. */
    @SerializedName("VoucherExpiresAt") val voucherExpiresAt: String?,

    /** Cashback percentage of the claim. */
    @SerializedName("CashbackPercentage") val cashbackPercentage: Double?,

    /** Number of tickets awarded. */
    @SerializedName("TicketsAwarded") val ticketsAwarded: Int?,

    /** Competition the tickets were awarded to. */
    @SerializedName("CompetitionId") val competitionId: String?,
)
