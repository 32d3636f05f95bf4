package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import json.JsonFieldName

/**
 * The password may be left out, since it defaults to null.
 */
data class CoolOffDto(
    @JsonFieldName("days") val days: BigDecimal,
    @JsonFieldName("password") val password: String? = null,
)
