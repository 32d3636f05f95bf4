/*
 * Holds a user record that Gson parses from JSON, with each annotation binding a property to its
 * exact JSON key.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call; a
 * key missing from the JSON then keeps its default, so props stays a fresh Props instead of null.
 * The keys mix snake_case and camelCase, so each annotation string must match the key exactly.
 */
data class UserResponse(
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("job")
    var job: Boolean? = null,
    @SerializedName("props")
    var props: Props? = Props(),
    @SerializedName("ext_user_id")
    var extUserId: String? = null,
    @SerializedName("pubic_username_set")
    var pubicUsernameSet: Boolean? = null,
    @SerializedName("public_username")
    var publicUsername: String? = null,
    @SerializedName("avatar_id")
    var avatarId: String? = null,
    @SerializedName("native_app_gf_url")
    var nativeAppGfUrl: String? = null,
    @SerializedName("native_app_popup_url")
    var nativeAppPopupUrl: String? = null,
    @SerializedName("errCode")
    var errCode: Int? = null,
    @SerializedName("errMsg")
    var errMsg: String? = null,
    @SerializedName("cid")
    var cid: Int? = null,
    @SerializedName("ts")
    val ts: Long? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("payload")
    var payload: String? = null,
    @SerializedName("duration")
    var duration: String? = null

)
