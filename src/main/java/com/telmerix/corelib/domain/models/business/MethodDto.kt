package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Some JSON keys differ from property names: trxType, trxMethod and merchantSiteId map to
 * transactionType, transactionMethod and merchantSideId. Only nullable fields default to null;
 * amounts, limits, flags, amountList and methodAssets must always be supplied.
 */
data class MethodDto(
  @field:JsonFieldName("amountList") val amountList: List<Int>,
  @field:JsonFieldName("fee") val fee: TaxDataDto? = null,
  @field:JsonFieldName("maxAmount") val maxAmount: Double,
  @field:JsonFieldName("method") val method: String,
  @field:JsonFieldName("integrationSystem") val integrationSystem: IntegrationSystemDto? = null,
  @field:JsonFieldName("trxType") val transactionType: TransactionType? = null,
  @field:JsonFieldName("trxMethod") val transactionMethod: TransactionMethod? = null,
  @field:JsonFieldName("minAmount") val minAmount: Double,
  @field:JsonFieldName("storedData") val storedData: List<PaymentStoredDataDto>? = null,
  @field:JsonFieldName("tax") val tax: TaxDataDto? = null,
  @field:JsonFieldName("limitAmount") val limitAmount: Double,
  @field:JsonFieldName("limitReached") val limitReached: Boolean,
  @field:JsonFieldName("limitUsed") val limitUsed: Double,
  @field:JsonFieldName("limited") val limited: Boolean,
  @field:JsonFieldName("methodAssets") val methodAssets: Map<String, String>,
  @field:JsonFieldName("documentVerificationLimit") val documentVerificationLimit: Int,
  @field:JsonFieldName("exchangeData") val exchangeData: ExchangeDataDto? = null,
  @field:JsonFieldName("amountMultipleOf") val amountMultipleOf: Int? = null,
  @field:JsonFieldName("merchantSiteId") val merchantSideId:String?=null
)
