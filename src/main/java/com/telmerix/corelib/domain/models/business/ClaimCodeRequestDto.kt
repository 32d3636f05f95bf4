/*
 * Request body carrying one non-null code, which Gson writes under the key "code".
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimCodeRequestDto(
    @SerializedName("code")
    val code: String
)
