package com.telmerix.corelib.domain.models.business

import serialization.JsonFieldName

/**
 * The flag has no default, so every caller must set it.
 */
data class PaymentInfoInitDto(
    @JsonFieldName("isManuallyTriggered")
    val isManuallyTriggered: Boolean
)
