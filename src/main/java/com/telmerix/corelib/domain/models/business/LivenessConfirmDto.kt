/*
 * Holds only a password, which Gson writes and reads under the JSON key password.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LivenessConfirmDto(

    @SerializedName("password")
    val password: String,
)
