/*
 * Holds one nullable url with no default, so constructors must pass it.
 */
package com.telmerix.corelib.domain.models.business

data class RAFOptInResponse(
    val url: String?
)
