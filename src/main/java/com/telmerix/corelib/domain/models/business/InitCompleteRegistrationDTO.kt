package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Defaults to an empty list, so the fields are never null.
 */
data class InitCompleteRegistrationDTO(
    @field:JsonFieldName("fields") val fields: List<RegistrationFormFieldDTO> = emptyList(),
)
