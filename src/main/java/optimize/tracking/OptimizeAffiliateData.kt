package optimize.tracking

import com.google.gson.annotations.SerializedName

/**
 * Holds affiliate tracking values that Gson maps to snake_case JSON keys, with the session token
 * nested as its own object.
 */
data class OptimizeAffiliateData(
    @SerializedName("affiliate_id")
    var affiliateId: String,

    @SerializedName("session_token")
    var sessionToken: SessionToken,

    @SerializedName("optimize_token")
    var optimizeToken: String,

    @SerializedName("subid")
    var subId: String,

    @SerializedName("affiliate_token")
    var affiliateToken: String
)
