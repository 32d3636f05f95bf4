package com.melrorel.domain.entities.responses.login

import json.JsonFieldName

/**
 * success is nullable, so null means absent and is neither true nor false.
 */
data class ReopenAccountResponse(
    @JsonFieldName("Success")
    val success: Boolean?,

    @JsonFieldName("RedirectUrl")
    val redirectUrl: String?,

    @JsonFieldName("Message")
    val message: String?
)
