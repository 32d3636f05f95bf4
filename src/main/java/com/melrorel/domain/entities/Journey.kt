package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * The annotation values, not the constant names, are the lower-case JSON strings.
 */
enum class Journey {
    @JsonFieldName("direct")
    DIRECT,

    @JsonFieldName("popup")
    POPUP
}
