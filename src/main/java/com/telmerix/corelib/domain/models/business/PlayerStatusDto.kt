/*
 * Enum of player statuses, each holding its JSON text in value.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class PlayerStatusDto(
    val value: String,
) {
    /**
     * Gson maps the JSON text "Disconnected" to this constant.
     */
    @SerializedName("Disconnected")
    disconnected(value = "Disconnected"),
}
