package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * Every field has a default, so the type builds with no arguments: all are null except props,
 * which starts as an empty Props. Error fields and user fields share one type, so any may be null.
 */
data class UserResponse(
    @JsonFieldName("user_id")
    var userId: Int? = null,
    @JsonFieldName("job")
    var job: Boolean? = null,
    @JsonFieldName("props")
    var props: Props? = Props(),
    @JsonFieldName("ext_user_id")
    var extUserId: String? = null,
    @JsonFieldName("pubic_username_set")
    var pubicUsernameSet: Boolean? = null,
    @JsonFieldName("public_username")
    var publicUsername: String? = null,
    @JsonFieldName("avatar_id")
    var avatarId: String? = null,
    @JsonFieldName("native_app_gf_url")
    var nativeAppGfUrl: String? = null,
    @JsonFieldName("native_app_popup_url")
    var nativeAppPopupUrl: String? = null,
    @JsonFieldName("errCode")
    var errCode: Int? = null,
    @JsonFieldName("errMsg")
    var errMsg: String? = null,
    @JsonFieldName("cid")
    var cid: Int? = null,
    @JsonFieldName("ts")
    val ts: Long? = null,
    @JsonFieldName("uuid")
    var uuid: String? = null,
    @JsonFieldName("payload")
    var payload: String? = null,
    @JsonFieldName("duration")
    var duration: String? = null

)
