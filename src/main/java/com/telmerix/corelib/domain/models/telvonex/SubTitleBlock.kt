package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Maps only the "checked" flag; its JSON key comes from the annotation.
 */
data class SubTitleBlock(
    @JsonFieldName("checked")
    val checked: Boolean
)
