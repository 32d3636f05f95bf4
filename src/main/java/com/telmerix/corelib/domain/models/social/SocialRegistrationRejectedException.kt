package com.telmerix.corelib.domain.models.social

/** Social registration rejected, with an optional rejection code. */
class SocialRegistrationRejectedException(
    val code: String?,
    message: String?,
) : Exception(message)
