/*
 * Carries three strings that Gson writes under the capitalized names given in SerializedName.
 */
package com.melrorel.domain.entities.requests.login

import com.google.gson.annotations.SerializedName

data class ReopenAccountRequest(
    @field:SerializedName("ClosedAccountUserId") val closedAccountUserId: String,
    @field:SerializedName("Username") val username: String,
    @field:SerializedName("Password") val password: String
)
