package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON strings "Casino" and "Competition" to these constants, and value repeats each
 * string.
 */
enum class ProductDto(val value: String) {
    @SerializedName("Casino")
    casino("Casino"),

    @SerializedName("Competition")
    competition("Competition"),
}
