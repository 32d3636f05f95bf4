package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Entries arrive under the "data" key; the list itself is non-nullable.
 */
data class LineItems(
    @b_2("data") val data: List<LineItem>,
)
