/*
 * Request body that sends one non-null authHash under the authHash key.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionHashRequestDto(
    @SerializedName(value = "authHash") val authHash: String
)
