/*
 * Holds optional minimum, maximum and remaining amounts with limit subject and type strings, each
 * defaulting to null.
 */
package com.telmerix.corelib.domain.models.business

data class PaymentUpdateReachedLimitDto(
    val allowedMin: Double? = null,

    val allowedMax: Double? = null,

    val remainingAmount: Double? = null,

    val limitSubject: String? = null,

    val limitType: String? = null
)
