/*
 * Gson model listing registration form fields; the list defaults to empty when absent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class InitCompleteRegistrationDTO(
    @field:SerializedName("fields") val fields: List<RegistrationFormFieldDTO> = emptyList(),
)
