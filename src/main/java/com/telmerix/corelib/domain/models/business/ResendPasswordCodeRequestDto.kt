/*
 * Holds one token, which Gson serializes under the JSON key token.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ResendPasswordCodeRequestDto(
    @SerializedName("token") val token: String
)
