package com.melrorel.domain.entities.responses.registration

import nj.b_2

/**
 * The status result is nullable, so callers must handle a missing value.
 */
data class EmailValidationResponse(
  @field:b_2("SignupEmailValidationStatusResult")
  val signupEmailValidationStatusResult: String?
)
