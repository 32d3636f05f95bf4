package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Social field metadata.
 */
data class SocialFieldDto(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("data_type") val dataType: String? = null,
    @field:SerializedName("required") val required: Boolean? = null,
    @field:SerializedName("read_only") val readOnly: Boolean? = null,
    @field:SerializedName("order_number") val orderNumber: Int? = null,
    @field:SerializedName("validation_type") val validationType: String? = null,
    @field:SerializedName("validation_value") val validationValue: String? = null,
    @field:SerializedName("error_message") val errorMessage: String? = null,
    @field:SerializedName("step_number") val stepNumber: Int? = null
)
