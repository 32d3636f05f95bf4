/*
 * Values that Gson maps from the JSON strings "direct" and "popup".
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

enum class Journey {
    @SerializedName("direct")
    DIRECT,

    @SerializedName("popup")
    POPUP
}
