package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * There are no defaults, so every argument must be passed, though each may be null.
 */
data class SportBonusDetail(
    @b_2("amount") val amount: Double?,
    @b_2("amountType") val amountType: String?,
    @b_2("title") val title: String?,
    @b_2("imageUrl") val imageUrl: String?,
    @b_2("gameProviderId") val gameProviderId: String?,
    @b_2("gameId") val gameId: String?,
    @b_2("expirationDays") val expirationDays: Int?,
    @b_2("externalWageringFactor") val externalWageringFactor: Int?,
    @b_2("maxCapping") val maxCapping: Double?
)
