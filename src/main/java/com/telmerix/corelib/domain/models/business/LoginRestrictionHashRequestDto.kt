package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The only request body here; authHash has no default and cannot be null.
 */
data class LoginRestrictionHashRequestDto(
    @JsonFieldName(value = "authHash") val authHash: String
)
