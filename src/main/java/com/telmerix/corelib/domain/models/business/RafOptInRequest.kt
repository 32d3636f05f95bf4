/*
 * Wraps a single non-null keyword string sent as request data.
 */
package com.telmerix.corelib.domain.models.business

data class RafOptInRequest(
    val keyword: String
)
