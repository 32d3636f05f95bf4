package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Unlike the action response, success is nullable here, so every field may be absent.
 */
data class LoginRestrictionFlowDto(
    @JsonFieldName(value = "success") val success: Boolean? = null,
    @JsonFieldName(value = "message") val message: String? = null,
    @JsonFieldName(value = "extraData") val extraData: LoginRestrictionFlowExtraDataDto? = null,
    @JsonFieldName(value = "authHash") val authHash: String? = null,
    @JsonFieldName(value = "next") val next: LoginRestrictionNextDto? = null
)
