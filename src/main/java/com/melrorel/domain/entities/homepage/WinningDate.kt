package com.melrorel.domain.entities.homepage

import nj.JsonFieldName

/**
 * Reads the "MY" field and keeps it as a raw string.
 */
data class WinningDate(
    @JsonFieldName("MY")
    val date: String
)
