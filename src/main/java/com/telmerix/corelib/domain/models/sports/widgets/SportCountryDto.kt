package com.telmerix.corelib.domain.models.sports.widgets

import serialization.JsonFieldName

/**
 * The field: target puts each JSON key annotation on the backing field; all five values are
 * non-nullable.
 */
data class SportCountryDto(
    @field:JsonFieldName("EN")
    val en: String,
    @field:JsonFieldName("PT")
    val pt: String,
    @field:JsonFieldName("FR")
    val fr: String,
    @field:JsonFieldName("RO")
    val ro: String,
    @field:JsonFieldName("ES")
    val es: String
)
