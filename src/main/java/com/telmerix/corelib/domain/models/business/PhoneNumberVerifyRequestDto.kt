/*
 * Gson request body that pairs a phone number with a code string, under the keys phone_number and
 * code.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PhoneNumberVerifyRequestDto(
    @SerializedName("phone_number")
    val phoneNumber: String,

    @SerializedName("code")
    val code: String
)
