package optimize.tracking

import com.google.gson.annotations.SerializedName

/**
 * Carries a conversion event's fields for Gson under snake_case keys. platform defaults to
 * android. optimizeToken, pushPayload and aie may be null, and Gson's default settings leave null
 * fields out of the JSON. The payload maps keep whatever value types they are given.
 */
data class TrackConversionRequest(
    @SerializedName("advertiser_id")
    val advertiserId: String,

    @SerializedName("optimize_token")
    val optimizeToken: String?,

    @SerializedName("platform")
    val platform: String = "android",

    @SerializedName("appsflyer_payload")
    val appsflyerPayload: Map<String, Any?>,

    @SerializedName("push_payload")
    val pushPayload: Map<String, Any?>?,

    @SerializedName("application_id")
    val applicationId: String,

    @SerializedName("application_version")
    val applicationVersion: String,

    @SerializedName("screen_name")
    val screenName: String,

    @SerializedName("aie")
    val aie: Int?
)
