/*
 * Carries an optional error code nested in the flow's extraData.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionFlowExtraDataDto(
    @SerializedName(value = "errorCode") val errorCode: String? = null
)
