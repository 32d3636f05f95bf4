/*
 * Holds the signup email-validation status string that Gson reads from
 * "SignupEmailValidationStatusResult"; it is null when the key is absent.
 */
package com.melrorel.domain.entities.responses.registration

import com.google.gson.annotations.SerializedName

data class EmailValidationResponse(
  @field:SerializedName("SignupEmailValidationStatusResult")
  val signupEmailValidationStatusResult: String?
)
