/*
 * Wraps one non-null RafStatus value in an immutable data class.
 */
package app.navigation2

import app.home.RafStatus

data class RAFFoundersPageNavArgs(
    val status: RafStatus
)
