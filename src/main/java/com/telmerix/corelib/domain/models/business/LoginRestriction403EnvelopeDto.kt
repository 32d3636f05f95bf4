/*
 * Models a 403 login body with an optional code and message, and reads the same flow container
 * type from either extraData or details.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestriction403EnvelopeDto(
    @SerializedName(value = "code") val code: String? = null,
    @SerializedName(value = "message") val message: String? = null,
    @SerializedName(value = "extraData") val extraData: LoginRestrictionFlowContainerDto? = null,
    @SerializedName(value = "details")
    val details: LoginRestrictionFlowContainerDto? = null
)
