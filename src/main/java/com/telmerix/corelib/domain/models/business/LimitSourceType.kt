/*
 * Gson maps the JSON strings player and system onto these two constants.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class LimitSourceType {
    @SerializedName("player")
    PLAYER,

    @SerializedName("system")
    SYSTEM
}
