/*
 * Holds one text per language code; Gson fills each field from the upper-case JSON key named in
 * its annotation.
 */
package com.telmerix.corelib.domain.models.sports.widgets

import com.google.gson.annotations.SerializedName

data class SportCountryDto(
    @field:SerializedName("EN")
    val en: String,
    @field:SerializedName("PT")
    val pt: String,
    @field:SerializedName("FR")
    val fr: String,
    @field:SerializedName("RO")
    val ro: String,
    @field:SerializedName("ES")
    val es: String
)
