/*
 * Pairs a terms version string with its description; both may be null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class TermsVersion(
    @SerializedName("version")
    val version: String?,
    @SerializedName("description")
    val description: String?
)
