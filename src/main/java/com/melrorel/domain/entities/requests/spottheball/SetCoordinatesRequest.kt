/*
 * Request setting integer x and y coordinates for one entry of a competition; the explicit JSON
 * keys match the property names.
 */
package com.melrorel.domain.entities.requests.spottheball

import com.google.gson.annotations.SerializedName

data class SetCoordinatesRequest(
    @SerializedName("competitionGuid") val competitionGuid: String,
    @SerializedName("entryId") val entryId: Int,
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int
)
