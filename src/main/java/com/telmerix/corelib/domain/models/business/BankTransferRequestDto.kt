/*
 * Gson maps this bank transfer request to JSON keys named like its properties, and every field is
 * required and non-null in Kotlin.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class BankTransferRequestDto(
    @SerializedName("method")
    val method: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("bankNumber")
    val bankNumber: String,
    @SerializedName("accountType")
    val accountType: String
)
