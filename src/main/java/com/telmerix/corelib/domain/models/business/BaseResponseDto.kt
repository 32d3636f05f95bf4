/*
 * Holds only a success flag that Gson reads from "success".
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class BaseResponseDto(
    @SerializedName("success")
    val success: Boolean
)
