/*
 * Holds a player's withdrawal transactions, read by Gson, with a count and an amount.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PlayerWithdrawDto(
    @SerializedName("transactions") val withdrawalDtos: List<WithdrawalDto>,
    @SerializedName("total") val total: Int,
    @SerializedName("totalWithdrawalAmount") val totalWithdrawalAmount:Double
)
