/*
 * Wraps a user hash string read from JSON, which stays null when the key is absent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class TelvonexUserHashDto(
    @SerializedName("userHash") val userHash: String? = null
)
