/*
 * Gson-mapped game setting; both fields default to null when keys are missing.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class FreeSpinsGameConfig(
    @SerializedName("coin")
    val coin: Int? = null,
    @SerializedName("gameId")
    val gameId: String? = null
)
