package com.telmerix.corelib.domain.models

import kotlinx.serialization.Serializable

/**
 * Where a deep link or push action leads: the path (for example "competitionPage"), the link's
 * parameters as strings, and the raw link it came from.
 */
@Serializable
data class NavigationDestination(
    val path: String,
    val args: Map<String, String>? = null,
    val url: String? = null,
) {
    /** The same parameters; callers read them under either name. */
    val params: Map<String, String>? get() = args
}
