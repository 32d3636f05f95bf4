package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The only field sent is the required isDefault flag.
 */
data class UpdatePaymentMethodRequestDto(
    @JsonFieldName("isDefault") val isDefault: Boolean
)
