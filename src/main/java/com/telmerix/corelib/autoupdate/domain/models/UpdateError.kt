package com.telmerix.corelib.autoupdate.domain.models

/**
 * Represents an update process error.
 */
data class UpdateError(
    val type: UpdateErrorType,
    val detail: String? = null,
)
