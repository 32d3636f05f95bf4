package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Annotation name and value repeat each string; keep both identical.
 */
enum class AmountTypeDto(val value: String) {
    @JsonFieldName("fixed")
    fixed("fixed"),

    @JsonFieldName("percentage")
    percentage("percentage");
}
