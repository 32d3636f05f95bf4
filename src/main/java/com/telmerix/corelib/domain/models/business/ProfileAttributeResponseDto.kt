/*
 * Carries one attribute name and value as received; either may be absent, so callers must handle
 * null.
 */
package com.telmerix.corelib.domain.models.business

data class ProfileAttributeResponseDto(
    val attributeName: String? = null,
    val value: String? = null
)
