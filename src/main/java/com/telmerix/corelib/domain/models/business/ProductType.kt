package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Each constant is read by Gson from the JSON string in its annotation, and value holds that same
 * string for code that needs the text.
 */
enum class ProductType(val value: String) {
    @SerializedName("Casino")
    Casino("Casino"),

    @SerializedName("Sports")
    Sports("Sports"),

    @SerializedName("Bingo")
    Bingo("Bingo"),

    @SerializedName("Poker")
    Poker("Poker"),
}
