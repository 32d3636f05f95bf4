package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * value repeats the serialized name. Keep the two equal when adding statuses.
 */
enum class PlayerStatusDto(
    val value: String,
) {
    @b_2("Disconnected")
    disconnected(value = "Disconnected"),
}
