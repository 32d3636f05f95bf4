package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * reference defaults to null, so it may be absent.
 */
data class StoredPaymentMethodDataDto(
    @b_2("reference") val reference: String? = null
)
