package com.telmerix.corelib.domain.models.business.sport

import nj.b_2

/**
 * Every field is non-null with no default, so each must be supplied.
 */
data class AccountingExtraDataDTO(
    @b_2("product")
    val product: String,

    @b_2("campaignId")
    val campaignId: String,

    @b_2("promotionId")
    val promotionId: String,

    @b_2("isSportBonus")
    val isSportBonus: Boolean,
)
