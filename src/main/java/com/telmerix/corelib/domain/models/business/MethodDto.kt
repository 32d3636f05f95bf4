/*
 * Holds one payment method as Gson reads it from JSON: its amount bounds, preset amounts, usage
 * limits and optional fee, tax, exchange and stored-data details. Gson builds these objects
 * without calling the Kotlin constructor, so the null defaults are not applied, and a missing
 * non-null key can still end up null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The properties transactionType, transactionMethod and merchantSideId have different JSON keys
 * (trxType, trxMethod and merchantSiteId). The SerializedName annotations are the only link
 * between each pair.
 */
data class MethodDto(
  @field:SerializedName("amountList") val amountList: List<Int>,
  @field:SerializedName("fee") val fee: TaxDataDto? = null,
  @field:SerializedName("maxAmount") val maxAmount: Double,
  @field:SerializedName("method") val method: String,
  @field:SerializedName("integrationSystem") val integrationSystem: IntegrationSystemDto? = null,
  @field:SerializedName("trxType") val transactionType: TransactionType? = null,
  @field:SerializedName("trxMethod") val transactionMethod: TransactionMethod? = null,
  @field:SerializedName("minAmount") val minAmount: Double,
  @field:SerializedName("storedData") val storedData: List<PaymentStoredDataDto>? = null,
  @field:SerializedName("tax") val tax: TaxDataDto? = null,
  @field:SerializedName("limitAmount") val limitAmount: Double,
  @field:SerializedName("limitReached") val limitReached: Boolean,
  @field:SerializedName("limitUsed") val limitUsed: Double,
  @field:SerializedName("limited") val limited: Boolean,
  @field:SerializedName("methodAssets") val methodAssets: Map<String, String>,
  @field:SerializedName("documentVerificationLimit") val documentVerificationLimit: Int,
  @field:SerializedName("exchangeData") val exchangeData: ExchangeDataDto? = null,
  @field:SerializedName("amountMultipleOf") val amountMultipleOf: Int? = null,
  @field:SerializedName("merchantSiteId") val merchantSideId:String?=null
)
