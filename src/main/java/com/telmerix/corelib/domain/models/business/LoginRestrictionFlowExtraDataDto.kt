package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Holds only errorCode, as a string, which is null when absent.
 */
data class LoginRestrictionFlowExtraDataDto(
    @JsonFieldName(value = "errorCode") val errorCode: String? = null
)
