package optimize.tracking

import json.JsonFieldName

/**
 * platform defaults to "android" when omitted; optimizeToken, pushPayload and aie may be null,
 * while the other fields are required.
 */
data class TrackConversionRequest(
    @JsonFieldName("advertiser_id")
    val advertiserId: String,

    @JsonFieldName("optimize_token")
    val optimizeToken: String?,

    @JsonFieldName("platform")
    val platform: String = "android",

    @JsonFieldName("appsflyer_payload")
    val appsflyerPayload: Map<String, Any?>,

    @JsonFieldName("push_payload")
    val pushPayload: Map<String, Any?>?,

    @JsonFieldName("application_id")
    val applicationId: String,

    @JsonFieldName("application_version")
    val applicationVersion: String,

    @JsonFieldName("screen_name")
    val screenName: String,

    @JsonFieldName("aie")
    val aie: Int?
)
