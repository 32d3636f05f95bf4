/*
 * Immutable value; nullable expirationDays has no default, so constructor calls must pass it.
 */
package com.telmerix.corelib.domain.models.business.wof

data class PromoFreeBet(
    val gameProviderId: String,
    val amount: Double,
    val amountType: String,
    val maxCapping: Double? = null,
    val expirationDays: Int?,
    val title:String
)
