package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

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
    @SerializedName("Unknown")
    unknown("Unknown"),

    @SerializedName("Male")
    male("Male"),

    @SerializedName("Female")
    female("Female"),
}
