/*
 * Gson model of one engagement record that pairs envelope fields (cid, ts, uuid, errCode, errMsg)
 * with engagement, audience, resource and template data, plus nested params and an optional
 * payload.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Only errMsg and payload are nullable in Kotlin, but Gson fills fields reflectively, so a missing
 * key can still leave null in a non-null property.
 */
data class ClientEngagement(
    @SerializedName("cid")
    val cid: Int,
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("errCode")
    val errCode: Int,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("engagement_uid")
    val engagementUid: String,
    @SerializedName("activityType")
    val activityType: Int,
    @SerializedName("engagement_id")
    val engagementId: Long,
    @SerializedName("root_audience_id")
    val rootAudienceId: Int,
    @SerializedName("audience_id")
    val audienceId: Int,
    @SerializedName("resource_id")
    val resourceId: Int,
    @SerializedName("resource_variation_id")
    val resourceVariationId: Int,
    @SerializedName("template_html")
    val templateHtml: String,
    @SerializedName("template_engine")
    val templateEngine: Int,
    @SerializedName("params")
    val params: Params,
    @SerializedName("source_product_id")
    val sourceProductId: Int,
    @SerializedName("payload")
    val payload: Payload?
)
