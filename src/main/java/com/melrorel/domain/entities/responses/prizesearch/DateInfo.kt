package com.melrorel.domain.entities.responses.prizesearch

import json.JsonFieldName

/**
 * Year is kept as a String, unparsed; either field may be null.
 */
data class DateInfo(
    @JsonFieldName("MY")
    val my: String? = null,
    @JsonFieldName("Year")
    val year: String? = null)
