/*
 * Pairs authHash with password as a Gson body whose JSON keys match the property names.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ResetPasswordRORequestDTO(
    @SerializedName("authHash")
    val authHash: String,

    @SerializedName("password")
    val password: String
)
