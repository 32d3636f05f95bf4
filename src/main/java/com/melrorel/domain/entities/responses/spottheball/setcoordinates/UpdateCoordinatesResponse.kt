/*
 * Parsed response type string, null when the JSON key is absent.
 */
package com.melrorel.domain.entities.responses.spottheball.setcoordinates

import com.google.gson.annotations.SerializedName

data class UpdateCoordinatesResponse(
    @SerializedName("ResponseType")
    val responseType: String?
)
