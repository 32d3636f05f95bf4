/*
 * Gson fills this next step, and both fields stay null when the JSON omits them.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionNextDto(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("extraData")
    val extraData: LoginRestrictionNextExtraDataDto? = null,
)
