package com.telmerix.corelib.domain.models.business

import kotlin.text.equals

private const val ATTRIBUTE_TRUE = "true"

fun ProfileAttributeDTO?.isTrue(): Boolean {
    if (this == null) return false
    // Only "true", in any letter case, counts; a null attribute is false.
    return value.equals(ATTRIBUTE_TRUE, ignoreCase = true)
}

/**
 * The account is considered a founder's account if the [ProfileAttributeName.Founder] attribute
 * is `true`.
 */
val IPlayerInfoResponseDto?.isFounder
    get() = (this?.attributes?.find {
        // Matches either the parsed enum or the raw name string.
        it.attributeName == ProfileAttributeName.Founder ||
                it.attributeNameStr == ProfileAttributeName.Founder.value
    }).isTrue()
