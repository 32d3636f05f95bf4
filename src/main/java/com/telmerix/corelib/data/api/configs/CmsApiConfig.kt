package com.telmerix.corelib.data.api.configs

/**
 * Declares the host and access token that an implementation must supply.
 */
interface CmsApiConfig {
    val host: String
    val accessToken: String
}
