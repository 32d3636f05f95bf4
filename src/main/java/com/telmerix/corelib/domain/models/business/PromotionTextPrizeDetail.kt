package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is nullable and defaults to null, so any of them may be absent from the JSON.
 */
data class PromotionTextPrizeDetail(
    @JsonFieldName("title")
    val title: String? = null,

    @JsonFieldName("subtitle")
    val subtitle: String? = null,

    @JsonFieldName("imageUrl")
    val imageUrl: String? = null,

    @JsonFieldName("value")
    val value: Double? = null,

    @JsonFieldName("tax")
    val tax: Double? = null
)
