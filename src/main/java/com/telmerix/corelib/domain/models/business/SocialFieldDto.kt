package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Social field metadata.
 */
data class SocialFieldDto(
    @field:JsonFieldName("name") val name: String? = null,
    @field:JsonFieldName("data_type") val dataType: String? = null,
    @field:JsonFieldName("required") val required: Boolean? = null,
    @field:JsonFieldName("read_only") val readOnly: Boolean? = null,
    @field:JsonFieldName("order_number") val orderNumber: Int? = null,
    @field:JsonFieldName("validation_type") val validationType: String? = null,
    @field:JsonFieldName("validation_value") val validationValue: String? = null,
    @field:JsonFieldName("error_message") val errorMessage: String? = null,
    @field:JsonFieldName("step_number") val stepNumber: Int? = null
)
