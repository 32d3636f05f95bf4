/*
 * Request body pairing a code with an authHash, which Gson writes under exactly those field names.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class VerifyCodeRORequestDTO(
    @SerializedName("authHash")
    val authHash: String,

    @SerializedName("code")
    val code: String
)
