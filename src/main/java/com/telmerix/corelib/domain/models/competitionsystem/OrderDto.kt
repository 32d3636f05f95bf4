/*
 * Gson model of one order as the server sends it; every field is nullable, so a key missing from
 * the JSON leaves that property null rather than failing parsing.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class OrderDto(
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("totalTickets") val totalTickets: Int?,
    @SerializedName("totalOriginalAmount") val totalOriginalAmount: Double?,
    @SerializedName("totalDiscountAmount") val totalDiscountAmount: Double?,
    @SerializedName("totalAmount") val totalAmount: Double?,
    @SerializedName("walletAmount") val walletAmount: Double?,
    @SerializedName("purchaseAmount") val purchaseAmount: Double?,
    @SerializedName("trxType") val trxType: String?,
    @SerializedName("trxMethod") val trxMethod: String?
)
