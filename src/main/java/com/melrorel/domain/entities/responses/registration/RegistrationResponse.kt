/*
 * Carries the signup status string Gson reads from "SignUpStatusResult", or null.
 */
package com.melrorel.domain.entities.responses.registration

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @field:SerializedName("SignUpStatusResult")
    val signUpStatusResult: String?
)
