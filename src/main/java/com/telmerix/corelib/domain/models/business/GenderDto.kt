package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents a gender.
 *
 * @property value The applicable gender, where possible values are:
 *                 * `Unknown`
 *                 * `Male`
 *                 * `Female`
 */
enum class GenderDto (val value: String) {

    /**
     * Constants are lowercase while annotation and value keep the capitalised spelling; keep those
     * two equal.
     */
    @JsonFieldName("Unknown")
    unknown("Unknown"),

    @JsonFieldName("Male")
    male("Male"),

    @JsonFieldName("Female")
    female("Female"),
}
