/*
 * Verification kinds, identity or address: Gson uses the SerializedName strings, and value repeats
 * them for direct use.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class VerificationTypeDto(val value: String) {
    @SerializedName("identity")
    identity("identity"),

    @SerializedName("address")
    address("address")
}
