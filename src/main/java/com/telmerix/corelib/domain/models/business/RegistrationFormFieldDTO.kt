package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * DTO for registration form field configuration.
 */
data class RegistrationFormFieldDTO(
    @SerializedName("name") val name: String = "",
    @SerializedName("validation_type") val validationType: String? = null,
    @SerializedName("required") val required: Boolean = false,
    @SerializedName("data_type") val dataType: String? = null
)
