package optimize.tracking

import com.google.gson.annotations.SerializedName

/**
 * A token value and its expiry, mapped by Gson to keys e and v.
 */
data class SessionToken(
    @SerializedName("e")
    val expirationTime: Long,

    @SerializedName("v")
    val value: String
)
