package com.melrorel.domain.entities.responses.spottheball.setcoordinates

import nj.b_2

/**
 * Response type is kept as a raw nullable string, not a parsed value.
 */
data class UpdateCoordinatesResponse(
    @b_2("ResponseType")
    val responseType: String?
)
