package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Same shape as Button2 and Image: a single checked flag.
 */
data class Button(
    @JsonFieldName("checked")
    val checked: Boolean
)
