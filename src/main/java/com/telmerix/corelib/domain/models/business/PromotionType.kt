package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Keep each JsonFieldName annotation string equal to its value string.
 */
enum class PromotionType(val value: String) {
    @JsonFieldName("deposit")
    deposit("deposit"),

    @JsonFieldName("bonus")
    bonus("bonus"),

    @JsonFieldName("both")
    both("both")
}
