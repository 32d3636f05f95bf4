package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field defaults to null; extraData and details share one container type.
 */
data class LoginRestriction403EnvelopeDto(
    @JsonFieldName(value = "code") val code: String? = null,
    @JsonFieldName(value = "message") val message: String? = null,
    @JsonFieldName(value = "extraData") val extraData: LoginRestrictionFlowContainerDto? = null,
    @JsonFieldName(value = "details")
    val details: LoginRestrictionFlowContainerDto? = null
)
