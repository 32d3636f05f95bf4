package com.telmerix.corelib.data.api.configs

/**
 * Groups AppsFlyer settings into one immutable value with generated equality and copy.
 */
data class AppsFlyerConfig(
    val devKey: String,
    val isDebug: Boolean,
    val minTimeBetweenSessions: Int,
)
