package com.telmerix.corelib.domain.models.telvonex

import nj.b_2

/**
 * Every field but corePublicTags defaults to null, so an unset value stays distinct from 0, false
 * or an empty string. corePublicTags instead starts as an empty mutable list, so it is never null.
 */
data class Props(
    @b_2("ach_points_ever")
    var achPointsEver: Int? = null,
    @b_2("core_public_tags")
    var corePublicTags: ArrayList<String> = arrayListOf(),
    @b_2("ach_level_current_id")
    var achLevelCurrentId: Int? = null,
    @b_2("user_country")
    var userCountry: String? = null,
    @b_2("core_inbox_unread_count")
    var coreInboxUnreadCount: Int? = null,
    @b_2("ach_points_balance")
    var achPointsBalance: Int? = null,
    @b_2("core_user_language")
    var coreUserLanguage: String? = null,
    @b_2("ach_level_current")
    var achLevelCurrent: String? = null,
    @b_2("user_last_session_push_state")
    var userLastSessionPushState: String? = null,
    @b_2("core_registration_date")
    var coreRegistrationDate: Long? = null,
    @b_2("core_is_test_account")
    var coreIsTestAccount: Boolean? = null,
    @b_2("ach_gamification_in_control_group")
    var achGamificationInControlGroup: Boolean? = null
)
