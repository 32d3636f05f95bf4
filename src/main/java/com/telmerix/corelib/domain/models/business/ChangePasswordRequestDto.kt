/*
 * Gson-serialized password-change request body, in which both the old and the new password are
 * required.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestDto(
    @SerializedName("oldPassword")
    val oldPassword: String,

    @SerializedName("newPassword")
    val newPassword: String
)
