package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant's JSON name and value string must stay identical.
 */
enum class DocumentSide(val value: String) {
    @JsonFieldName("front")
    FRONT("front"),

    @JsonFieldName("back")
    BACK("back"),

    @JsonFieldName("any")
    ANY("any")
}
