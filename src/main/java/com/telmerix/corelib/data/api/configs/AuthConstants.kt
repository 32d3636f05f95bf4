package com.telmerix.corelib.data.api.configs

/**
 * Holds the header name and scheme word used to build bearer authorization headers.
 */
object AuthConstants {
    const val HTTP_BEARER = "Bearer"
    const val AUTHORIZATION = "Authorization"
}
