package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Structurally identical to Button, but not interchangeable with it as a type.
 */
data class Button2(
    @JsonFieldName("checked")
    val checked: Boolean
)
