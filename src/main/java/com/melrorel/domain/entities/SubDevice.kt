/*
 * Gson maps the JSON string "mobile" to MOBILE, this enum's only constant.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

enum class SubDevice {
    /**
     * Mobile device.
     */
    @SerializedName("mobile")
    MOBILE
}
