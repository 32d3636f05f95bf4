package com.melrorel.domain.entities.responses.registration

import nj.b_2

/**
 * The status is a nullable raw String rather than a typed value.
 */
data class RegistrationResponse(
    @field:b_2("SignUpStatusResult")
    val signUpStatusResult: String?
)
