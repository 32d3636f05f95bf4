package optimize.tracking

import json.JsonFieldName

/**
 * Serialized with one-letter keys: "e" holds expirationTime, "v" holds value.
 */
data class SessionToken(
    @JsonFieldName("e")
    val expirationTime: Long,

    @JsonFieldName("v")
    val value: String
)
