/*
 * Wraps a single non-null success flag under the JSON key "success".
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CloseStatusDto(
    @SerializedName("success")
    val success: Boolean,
)
