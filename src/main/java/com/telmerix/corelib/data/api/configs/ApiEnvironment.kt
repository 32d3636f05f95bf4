package com.telmerix.corelib.data.api.configs

/**
 * Enumerates the two API environments, staging and production, as plain constants.
 */
enum class ApiEnvironment {
    STAGING,
    PRODUCTION
}
