package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant's JSON name and value match its name exactly.
 */
enum class ProductType(val value: String) {
    @JsonFieldName("Casino")
    Casino("Casino"),

    @JsonFieldName("Sports")
    Sports("Sports"),

    @JsonFieldName("Bingo")
    Bingo("Bingo"),

    @JsonFieldName("Poker")
    Poker("Poker"),
}
