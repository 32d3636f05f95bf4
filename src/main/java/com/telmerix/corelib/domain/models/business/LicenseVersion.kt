/*
 * Gson-mapped pair of a version string and its description, both nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LicenseVersion (
    @field:SerializedName("version")
    val version: String?,

    @field:SerializedName("description")
    val description: String?,
)
