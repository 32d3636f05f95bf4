package com.telmerix.corelib.domain.models.telvonex

import nj.JsonFieldName

/**
 * Each property carries its key string in a JsonFieldName annotation, and those strings do not
 * follow one pattern: most are upper snake case, but WebSite_Public_URL and
 * _system_leader_board_mask_username differ, so a key must be copied character for character.
 * Renaming a Kotlin property leaves its annotation value unchanged. Every value is typed String,
 * even where the key suggests a number, a flag or a duration, such as
 * DELAY_ENGAGEMENT_EXECUTION_ON_LOGIN_MS or GAMIFICATION_POPUP_BG_OPACITY, so callers must parse
 * and range-check these themselves and decide what an empty or non-numeric string means. The
 * nullable properties are the ones callers must treat as possibly absent. As a data class, equals
 * and hashCode compare all fifty-odd fields, so two instances differing in any single setting are
 * unequal.
 */
data class Settings(
    @field:JsonFieldName(value = "GAMIFICATION_UI_MAIN") val gamificationUiMain: String,
    @field:JsonFieldName(value = "GAMIFICATION_SHOW_POWERED_BY") val gamificationShowPoweredBy: String,
    @field:JsonFieldName(value = "WebSite_Public_URL") val websitePublicUrl: String?,
    @field:JsonFieldName(value = "RETENTION_GAMES_CUSTOMER_ID") val retentionGamesCustomerId: String,
    @field:JsonFieldName(value = "GAMIFICATION_INBOX_NEW_VERSION") val gamificationInboxNewVersion: String,
    @field:JsonFieldName(value = "GF_TOURNAMENT_LOBBY_NEW_UI") val gfTournamentLobbyNewUi: String,
    @field:JsonFieldName(value = "GF_NEW_LOBBY_FOR_MINI_GAMES") val gfNewLobbyForMiniGames: String,
    @field:JsonFieldName(value = "FCM_CLIENT_CONFIG") val fcmClientConfig: String?,
    @field:JsonFieldName(value = "GAMIFICATION_POPUP_BG_OPACITY") val gamificationPopupBgOpacity: String,
    @field:JsonFieldName(value = "GAMIFICATION_WIDGET_THEME") val gamificationWidgetTheme: String?,
    @field:JsonFieldName(value = "GAMIFICATION_UI_LEVEL_IMAGE_DESK") val gamificationUiLevelImageDesk: String?,
    @field:JsonFieldName(value = "AVATAR_CUSTOM_IMAGE_FOLDER") val avatarCustomImageFolder: String?,
    @field:JsonFieldName(value = "PUBLIC_API_URL") val publicApiUrl: String,
    @field:JsonFieldName(value = "FCM_SW_URL") val fcmSwUrl: String?,
    @field:JsonFieldName(value = "GAMIFICATION_UI_SETTINGS_V2") val gamificationUiSettingsV2: String,
    @field:JsonFieldName(value = "SHADOW_LABEL_PUBLIC_KEY") val shadowLabelPublicKey: String?,
    @field:JsonFieldName(value = "GAMIFICATION_UI_LEVEL_ENABLED") val gamificationUiLevelEnabled: String,
    @field:JsonFieldName(value = "INBOX_PUBLIC_CDN") val inboxPublicCdn: String,
    @field:JsonFieldName(value = "GAMIFICATION_UI_SETTINGS") val gamificationUiSettings: String?,
    @field:JsonFieldName(value = "WEB_SITE_DP_HANDLER") val webSiteDpHandler: String,
    @field:JsonFieldName(value = "DELAY_ENGAGEMENT_EXECUTION_ON_LOGIN_MS") val delayEngagementExecutionOnLoginMs: String,
    @field:JsonFieldName(value = "GAMIFICATION_WRAPPER_PAGE") val gamificationWrapperPage: String,
    @field:JsonFieldName(value = "GAMIFICATION_UI_WIDGET") val gamificationUiWidget: String,
    @field:JsonFieldName(value = "GAMIFICATION_UI_MINI_GAME") val gamificationUiMiniGame: String,
    @field:JsonFieldName(value = "GAMIFICATION_POPUP_BG_BLUR") val gamificationPopupBgBlur: String,
    @field:JsonFieldName(value = "JS_INJECTION") val jsInjection: String?,
    @field:JsonFieldName(value = "GAMIFICATION_UI_LEVEL_IMAGE_MOB") val gamificationUiLevelImageMob: String?,
    @field:JsonFieldName(value = "GAMIFICATION_INBOX_NEW_VERSION_FOR_TEST_USERS") val gamificationInboxNewVersionForTestUsers: String,
    @field:JsonFieldName(value = "FRONT_END_ALLOW_DOMAINS") val frontEndAllowDomains: String?,
    @field:JsonFieldName(value = "RECORDING_ENABLED_FOR_ALL_USERS") val recordingEnabledForAllUsers: String,
    @field:JsonFieldName(value = "FRONT_END_ALLOWED_LANGUAGES") val frontEndAllowedLanguages: String,
    @field:JsonFieldName(value = "GAMIFICATION_UI_SETTINGS_TEST") val gamificationUiSettingsTest: String?,
    @field:JsonFieldName(value = "GAMIFICATION_UI_MAIN_TEST") val gamificationUiMainTest: String,
    @field:JsonFieldName(value = "DYNAMIC_IMAGE_DOMAIN") val dynamicImageDomain: String,
    @field:JsonFieldName(value = "FCM_SW_URL_V2") val fcmSwUrlV2: String?,
    @field:JsonFieldName(value = "GAMIFICATION_UI_SETTINGS_BRANDED_ON_V2") val gamificationUiSettingsBrandedOnV2: String,
    @field:JsonFieldName(value = "AVATAR_CUSTOM_IMAGE_MAX_ID") val avatarCustomImageMaxId: String,
    @field:JsonFieldName(value = "GAMIFICATION_WIDGET_BG_OPACITY") val gamificationWidgetBgOpacity: String,
    @field:JsonFieldName(value = "GAMIFICATION_UI_SETTINGS_TEST_V2") val gamificationUiSettingsTestV2: String,
    @field:JsonFieldName(value = "ENGAGEMENT_WRAPPER_PAGE") val engagementWrapperPage: String,
    @field:JsonFieldName(value = "DYNAMIC_IMAGE_CLOUDFRONT_DISTRIBUTION") val dynamicImageCloudfrontDistribution: String,
    @field:JsonFieldName(value = "GAMIFICATION_UI_WIDGET_TEST") val gamificationUiWidgetTest: String,
    @field:JsonFieldName(value = "GAMIFICATION_MATCHX_NEW_VERSION") val gamificationMatchxNewVersion: String,
    @field:JsonFieldName(value = "GF_TOURNAMENT_LOBBY_NEW_UI_TEST_USERS") val gfTournamentLobbyNewUiTestUsers: String,
    @field:JsonFieldName(value = "GAMIFICATION_LEVELS_LOGIC3") val gamificationLevelsLogic3: String,
    @field:JsonFieldName(value = "GAMIFICATION_LEVELS_LOGIC2") val gamificationLevelsLogic2: String,
    @field:JsonFieldName(value = "FCM_PUSH_DEFAULT_ICON_URL") val fcmPushDefaultIconUrl: String?,
    @field:JsonFieldName(value = "STOP_ENGAGEMENTS_WITHOUT_EVENT") val stopEngagementsWithoutEvent: String,
    @field:JsonFieldName(value = "FCM_SENDER_ID") val fcmSenderId: String?,
    @field:JsonFieldName(value = "SOCIAL_FB_APP_ID") val socialFbAppId: String?,
    @field:JsonFieldName(value = "_system_leader_board_mask_username") val systemLeaderBoardMaskUsername: String
)
