package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Despite its name, this carries only a checked flag, like Button.
 */
data class Image(
    @JsonFieldName("checked")
    val checked: Boolean
)
