/*
 * Holds user properties that Gson fills from JSON, mapping each snake_case key to a camelCase
 * property through SerializedName; since every parameter has a default, keys absent from the
 * payload keep those defaults.
 */
package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

data class Props(
    @SerializedName("ach_points_ever")
    var achPointsEver: Int? = null,
    @SerializedName("core_public_tags")
    var corePublicTags: ArrayList<String> = arrayListOf(),
    @SerializedName("ach_level_current_id")
    var achLevelCurrentId: Int? = null,
    @SerializedName("user_country")
    var userCountry: String? = null,
    @SerializedName("core_inbox_unread_count")
    var coreInboxUnreadCount: Int? = null,
    @SerializedName("ach_points_balance")
    var achPointsBalance: Int? = null,
    @SerializedName("core_user_language")
    var coreUserLanguage: String? = null,
    @SerializedName("ach_level_current")
    var achLevelCurrent: String? = null,
    @SerializedName("user_last_session_push_state")
    var userLastSessionPushState: String? = null,
    @SerializedName("core_registration_date")
    var coreRegistrationDate: Long? = null,
    @SerializedName("core_is_test_account")
    var coreIsTestAccount: Boolean? = null,
    @SerializedName("ach_gamification_in_control_group")
    var achGamificationInControlGroup: Boolean? = null
)
