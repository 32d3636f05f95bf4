package com.melrorel.domain.entities.responses.login

import json.JsonFieldName

/**
 * The keys are spelled "LogIn…". A null message list differs from an empty one, so callers check
 * both.
 */
data class LoginResponse (
    @JsonFieldName("LogInResult")
    val loginResult: String?,

    @JsonFieldName("LogInMessages")
    val loginMessages: List<LoginMessage>?
)
