/*
 * Pairs a form field name with an untyped validation value, mapped by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class FormFieldDTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("validation_value")
    val validationValue: Any
)
