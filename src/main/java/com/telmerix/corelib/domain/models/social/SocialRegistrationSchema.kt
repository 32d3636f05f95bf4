/*
 * Wraps a list of SocialField values in a data class, so equality compares the lists.
 */
package com.telmerix.corelib.domain.models.social

data class SocialRegistrationSchema(
    val fields: List<SocialField>,
)
