/*
 * Pairs a nullable raw status code with an active flag, exposing the code as a typed status.
 */
package com.melrorel.domain.entities

data class WofStatus(
    val type: Int? = null,
    val isActive: Boolean
) {
    val statusType: WofStatusType
        get() = WofStatusType.fromInt(type)
}
