/*
 * A Gson body of three strings; the class itself never compares newPassword with confirmPassword.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequestDto(
    @SerializedName("newPassword")
    val newPassword: String,

    @SerializedName("confirmPassword")
    val confirmPassword: String,

    @SerializedName("activationCode")
    val activationCode: String
)
