package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Holds new and confirmation passwords plus activation code; all are required strings.
 */
data class ResetPasswordRequestDto(
    @JsonFieldName("newPassword")
    val newPassword: String,

    @JsonFieldName("confirmPassword")
    val confirmPassword: String,

    @JsonFieldName("activationCode")
    val activationCode: String
)
