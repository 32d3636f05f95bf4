/*
 * Request body sending a code together with a token, which Gson writes under those field names.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class VerifyPasswordCodeRequestDto(
    @SerializedName("code")
    val code: String,
    @SerializedName("token")
    val token: String
)
