/*
 * Maps one ticket product from JSON, and each field accepts its key in either PascalCase or
 * camelCase through the alternate names.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value is nullable and a missing key leaves it null. Numeric
 * prices sit alongside ready-formatted price strings, and this class never derives one from the
 * other, so they agree only as far as the JSON does.
 */
data class PrizeTicket(
    @SerializedName(value = "ProductID", alternate = ["productID"])
    val productID: Int?,

    @SerializedName(value = "Sku", alternate = ["sku"])
    val sku: String?,

    @SerializedName(value = "ModelName", alternate = ["modelName"])
    val modelName: String?,

    @SerializedName(value = "Description", alternate = ["description"])
    val description: String?,

    @SerializedName(value = "CurrencyCode", alternate = ["currencyCode"])
    val currencyCode: String?,

    @SerializedName(value = "Price", alternate = ["price"])
    val price: Double?,

    @SerializedName(value = "PriceGbp", alternate = ["priceGbp"])
    val priceGbp: Double?,

    @SerializedName(value = "FormattedPrice", alternate = ["formattedPrice"])
    val formattedPrice: String?,

    @SerializedName(value = "MultiBuy5FormattedPrice", alternate = ["multiBuy5FormattedPrice"])
    val multiBuy5FormattedPrice: String?,

    @SerializedName(value = "MultiBuy10FormattedPrice", alternate = ["multiBuy10FormattedPrice"])
    val multiBuy10FormattedPrice: String?
)
