/*
 * Holds one sports bonus's amount, display details, game link, expiry and wagering terms as read
 * by Gson, with every field nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building one in Kotlin needs every argument passed, even when it
 * is null.
 */
data class SportBonusDetail(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("amountType") val amountType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("gameProviderId") val gameProviderId: String?,
    @SerializedName("gameId") val gameId: String?,
    @SerializedName("expirationDays") val expirationDays: Int?,
    @SerializedName("externalWageringFactor") val externalWageringFactor: Int?,
    @SerializedName("maxCapping") val maxCapping: Double?
)
