package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Deposit summary. total and totalDepositAmount are read as sent, not computed from transactions.
 */
data class PlayerDepositDto(

    /** Number of the deposits */
    @SerializedName("total")
    val total: Int,

    /** Total amount of deposits */
    @SerializedName("totalDepositAmount")
    val totalDepositAmount: Double,

    /** Collection of player's deposit transactions */
    @SerializedName("transactions")
    val transactions: List<Transaction>,
)
