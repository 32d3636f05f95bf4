/*
 * Wraps one phone number, which Gson serializes under the key phone_number.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PhoneNumberRequestDto(
    @SerializedName("phone_number")
    val phoneNumber: String
)
