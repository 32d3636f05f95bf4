/*
 * Wraps the optional removeLoginRestrictionsFlow object, which stays null when the JSON lacks that
 * key.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionFlowContainerDto(
    @SerializedName(value = "removeLoginRestrictionsFlow")
    val removeLoginRestrictionsFlow: LoginRestrictionFlowDto? = null
)
