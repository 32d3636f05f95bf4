package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both passwords are required, and the generated toString prints both values.
 */
data class ChangePasswordRequestDto(
    @JsonFieldName("oldPassword")
    val oldPassword: String,

    @JsonFieldName("newPassword")
    val newPassword: String
)
