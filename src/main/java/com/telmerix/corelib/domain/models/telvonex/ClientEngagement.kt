package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Only errMsg and payload are nullable; every other field is declared non-null, so responses are
 * expected to carry them. engagement_id is a Long while the other ids are Int.
 */
data class ClientEngagement(
    @JsonFieldName("cid")
    val cid: Int,
    @JsonFieldName("ts")
    val ts: Long,
    @JsonFieldName("uuid")
    val uuid: String,
    @JsonFieldName("errCode")
    val errCode: Int,
    @JsonFieldName("errMsg")
    val errMsg: String?,
    @JsonFieldName("engagement_uid")
    val engagementUid: String,
    @JsonFieldName("activityType")
    val activityType: Int,
    @JsonFieldName("engagement_id")
    val engagementId: Long,
    @JsonFieldName("root_audience_id")
    val rootAudienceId: Int,
    @JsonFieldName("audience_id")
    val audienceId: Int,
    @JsonFieldName("resource_id")
    val resourceId: Int,
    @JsonFieldName("resource_variation_id")
    val resourceVariationId: Int,
    @JsonFieldName("template_html")
    val templateHtml: String,
    @JsonFieldName("template_engine")
    val templateEngine: Int,
    @JsonFieldName("params")
    val params: Params,
    @JsonFieldName("source_product_id")
    val sourceProductId: Int,
    @JsonFieldName("payload")
    val payload: Payload?
)
