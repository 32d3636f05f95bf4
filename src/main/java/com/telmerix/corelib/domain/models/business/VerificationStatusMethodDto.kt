/*
 * Contact methods for verification: Gson reads and writes each constant by its SerializedName, and
 * value holds the same string for use in code.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class VerificationStatusMethodDto(val value: String) {
    @SerializedName("phone")
    phone("phone"),

    @SerializedName("email")
    email("email")
}
