/*
 * Holds the completed flag that Gson reads from a JSON registration-check response.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CheckCompletedRegistrationResponseDto(
    @SerializedName("completed")
    val completed: Boolean,
)
