package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields may be null but have no defaults, so callers pass them explicitly.
 */
data class CreatePaymentMethodRequestDto(
    @JsonFieldName("method") val method: String?,
    @JsonFieldName("bankAccountDetails") val bankAccountDetails: CreatePaymentMethodBankDetailsRequestDto?,
)
