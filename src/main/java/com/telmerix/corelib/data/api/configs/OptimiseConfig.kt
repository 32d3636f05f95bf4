package com.telmerix.corelib.data.api.configs

/**
 * Where and as whom the Optimize S2S attribution calls are made: the API host, the advertiser id,
 * the app's id and version as reported, and the token sent with each call.
 */
data class OptimiseConfig(
    val host: String,
    val advId: String,
    val applicationId: String,
    val applicationVersion: String,
    val authToken: String,
)
