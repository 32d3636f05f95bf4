package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Both fields are nullable, so callers must handle a missing version or description.
 */
data class LicenseVersion (
    @field:b_2("version")
    val version: String?,

    @field:b_2("description")
    val description: String?,
)
