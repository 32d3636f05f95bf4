package com.melrorel.domain.entities.responses.favouriteprizes

import nj.b_2

/**
 * result is nullable, so null needs handling apart from false.
 */
data class AddFavouritePrizeResponse(
    @b_2("Result") val result: Boolean?
)
