package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * withdrawalDtos maps to the transactions key. total is set independently here, not computed from
 * the list size.
 */
data class PlayerWithdrawDto(
    @b_2("transactions") val withdrawalDtos: List<WithdrawalDto>,
    @b_2("total") val total: Int,
    @b_2("totalWithdrawalAmount") val totalWithdrawalAmount:Double
)
