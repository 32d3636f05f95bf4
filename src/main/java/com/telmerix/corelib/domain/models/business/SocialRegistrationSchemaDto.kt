package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * fields defaults to null, so callers must handle both null and empty.
 */
data class SocialRegistrationSchemaDto(
    @b_2("fields") val fields: List<SocialFieldDto>? = null
)
