package com.telmerix.corelib.domain.models.business

/**
 * Status of a user account, with its value as used by the API.
 */
enum class AccountStatus(val value: String) {
    SELF_CLOSED("selfClosed"),
    SELF_EXCLUDED("selfExcluded"),
    /**
     * Value casing differs from the other entries; keep each string exactly as the API sends it.
     */
    NOT_ACTIVE("NOT_ACTIVE"),
}
