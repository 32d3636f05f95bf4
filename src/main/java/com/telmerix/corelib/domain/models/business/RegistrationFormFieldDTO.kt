package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * DTO for registration form field configuration.
 */
data class RegistrationFormFieldDTO(
    @JsonFieldName("name") val name: String = "",
    @JsonFieldName("validation_type") val validationType: String? = null,
    @JsonFieldName("required") val required: Boolean = false,
    @JsonFieldName("data_type") val dataType: String? = null
)
