package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The constant names are lowercase, while the value and JSON name are capitalised.
 */
enum class ProductDto(val value: String) {
    @JsonFieldName("Casino")
    casino("Casino"),

    @JsonFieldName("Competition")
    competition("Competition"),
}
