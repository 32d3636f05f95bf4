package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Same shape as SubTitleBlock but a separate type, so the two never mix.
 */
data class TitleBlock(
    @JsonFieldName("checked")
    val checked: Boolean
)
