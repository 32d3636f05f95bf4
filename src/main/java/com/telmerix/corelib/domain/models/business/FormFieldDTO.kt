package com.telmerix.corelib.domain.models.business

import hj.b_2

/**
 * Data-class equality and hashCode use validationValue's own equals and hashCode.
 */
data class FormFieldDTO(
    @b_2("name")
    val name: String,
    @b_2("validation_value")
    val validationValue: Any
)
