package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Wraps a single optional flow, which is null when that key is absent.
 */
data class LoginRestrictionFlowContainerDto(
    @JsonFieldName(value = "removeLoginRestrictionsFlow")
    val removeLoginRestrictionsFlow: LoginRestrictionFlowDto? = null
)
