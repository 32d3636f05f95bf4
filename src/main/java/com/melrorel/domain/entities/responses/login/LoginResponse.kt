/*
 * Holds a login call's result string and message list; Gson leaves either null when absent.
 */
package com.melrorel.domain.entities.responses.login

import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("LogInResult")
    val loginResult: String?,

    @SerializedName("LogInMessages")
    val loginMessages: List<LoginMessage>?
)
