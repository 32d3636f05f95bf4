package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

/**
 * One win of the wins page as sent by the server; every field is nullable.
 */
data class MyWinDto(
    @field:SerializedName("competitionId") val competitionId: String?,
    @field:SerializedName("orderId") val orderId: String?,
    @field:SerializedName("orderNumber") val orderNumber: String?,
    @field:SerializedName("date") val date: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("ticketId") val ticketId: String?,
    @field:SerializedName("ticketNumber") val ticketNumber: String?,
    @field:SerializedName("prizeId") val prizeId: String?,
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("currency") val currency: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("claimType") val claimType: String?,
    @field:SerializedName("claimDate") val claimDate: String?,
    @field:SerializedName("claimAmount") val claimAmount: Double?,
    @field:SerializedName("claimTrx") val claimTrx: String?,
    @field:SerializedName("drawDate") val drawDate: String?,
    @field:SerializedName("campaignId") val campaignId: String?
)

/**
 * Non-null form of [MyWinDto]; claimDate, claimTrx, drawDate and campaignId may stay null.
 */
data class MyWin(
    val competitionId: String,
    val orderId: String,
    val orderNumber: String,
    val date: String,
    val type: String,
    val ticketId: String,
    val ticketNumber: String,
    val prizeId: String,
    val amount: Double,
    val currency: String,
    val status: String,
    val claimType: String,
    val claimDate: String?,
    val claimAmount: Double,
    val claimTrx: String?,
    val drawDate: String?,
    val campaignId: String?
)
