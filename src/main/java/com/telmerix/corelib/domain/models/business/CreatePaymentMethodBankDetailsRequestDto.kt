package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both numbers are Strings, so leading zeros are kept as given.
 */
data class CreatePaymentMethodBankDetailsRequestDto(
    @JsonFieldName("bankNumber") val bankNumber: String,
    @JsonFieldName("accountNumber") val accountNumber: String,
)
