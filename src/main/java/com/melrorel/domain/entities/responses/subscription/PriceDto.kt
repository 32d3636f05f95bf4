package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Defaults to an empty map when metadata is not supplied at construction.
 */
data class PriceDto(
    @b_2("metadata") val metadata: Map<String, String> = emptyMap(),
)
