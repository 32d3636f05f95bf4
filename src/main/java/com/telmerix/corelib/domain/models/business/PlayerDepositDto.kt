package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Deposit summary. total and totalDepositAmount are read as sent, not computed from transactions.
 */
data class PlayerDepositDto(

    /** Number of the deposits */
    @b_2("total")
    val total: Int,

    /** Total amount of deposits */
    @b_2("totalDepositAmount")
    val totalDepositAmount: Double,

    /** Collection of player's deposit transactions */
    @b_2("transactions")
    val transactions: List<Transaction>,
)
