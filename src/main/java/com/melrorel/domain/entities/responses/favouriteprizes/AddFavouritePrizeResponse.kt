/*
 * Gson fills the nullable Boolean result from the JSON key "Result".
 */
package com.melrorel.domain.entities.responses.favouriteprizes

import com.google.gson.annotations.SerializedName

data class AddFavouritePrizeResponse(
    @SerializedName("Result") val result: Boolean?
)
