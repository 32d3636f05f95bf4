package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * success is required and non-null; storedData may be null regardless of success.
 */
data class StoredPaymentMethodResponseDto(
    @b_2("success") val success: Boolean,
    @b_2("storedData") val storedData: StoredPaymentMethodDataDto?
)
