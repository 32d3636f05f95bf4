/*
 * Email is required, while a null birthDate is left out of the JSON by default.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequestDto(
    @field:SerializedName("birthDate")
    val birthDate: String?,
    @field:SerializedName("email")
    val email: String
)
