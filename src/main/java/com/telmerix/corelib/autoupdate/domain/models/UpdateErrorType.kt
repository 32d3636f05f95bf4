/*
 * Enumerates the failure categories that an UpdateError carries as its type.
 */
package com.telmerix.corelib.autoupdate.domain.models

/**
 * Categories of update-related failures.
 */
enum class UpdateErrorType {
    NETWORK,
    HTTP,
    STORAGE,
    CHECKSUM_MISMATCH,
    BAD_SOURCE,
    INTERNAL,
}
