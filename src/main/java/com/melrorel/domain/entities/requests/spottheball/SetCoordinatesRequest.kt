package com.melrorel.domain.entities.requests.spottheball

import nj.b_2

/**
 * x and y are Ints, so fractional positions must be rounded first.
 */
data class SetCoordinatesRequest(
    @b_2("competitionGuid") val competitionGuid: String,
    @b_2("entryId") val entryId: Int,
    @b_2("x") val x: Int,
    @b_2("y") val y: Int
)
