package com.telmerix.corelib.domain.models.social

/** An input field with validation rules for a social sign-in step. */
data class SocialField(
    val name: String,
    val dataType: String?,
    val required: Boolean,
    val readOnly: Boolean,
    val orderNumber: Int?,
    val validationType: String?,
    val validationValue: String?,
    val errorMessage: String?,
    val stepNumber: Int?,
)
