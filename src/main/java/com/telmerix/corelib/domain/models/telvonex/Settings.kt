package com.telmerix.corelib.domain.models.telvonex

import com.google.gson.annotations.SerializedName

/**
 * Each property carries its key string in a SerializedName annotation, and those strings do not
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
    @field:SerializedName(value = "GAMIFICATION_UI_MAIN") val gamificationUiMain: String,
    @field:SerializedName(value = "GAMIFICATION_SHOW_POWERED_BY") val gamificationShowPoweredBy: String,
    @field:SerializedName(value = "WebSite_Public_URL") val websitePublicUrl: String?,
    @field:SerializedName(value = "RETENTION_GAMES_CUSTOMER_ID") val retentionGamesCustomerId: String,
    @field:SerializedName(value = "GAMIFICATION_INBOX_NEW_VERSION") val gamificationInboxNewVersion: String,
    @field:SerializedName(value = "GF_TOURNAMENT_LOBBY_NEW_UI") val gfTournamentLobbyNewUi: String,
    @field:SerializedName(value = "GF_NEW_LOBBY_FOR_MINI_GAMES") val gfNewLobbyForMiniGames: String,
    @field:SerializedName(value = "FCM_CLIENT_CONFIG") val fcmClientConfig: String?,
    @field:SerializedName(value = "GAMIFICATION_POPUP_BG_OPACITY") val gamificationPopupBgOpacity: String,
    @field:SerializedName(value = "GAMIFICATION_WIDGET_THEME") val gamificationWidgetTheme: String?,
    @field:SerializedName(value = "GAMIFICATION_UI_LEVEL_IMAGE_DESK") val gamificationUiLevelImageDesk: String?,
    @field:SerializedName(value = "AVATAR_CUSTOM_IMAGE_FOLDER") val avatarCustomImageFolder: String?,
    @field:SerializedName(value = "PUBLIC_API_URL") val publicApiUrl: String,
    @field:SerializedName(value = "FCM_SW_URL") val fcmSwUrl: String?,
    @field:SerializedName(value = "GAMIFICATION_UI_SETTINGS_V2") val gamificationUiSettingsV2: String,
    @field:SerializedName(value = "SHADOW_LABEL_PUBLIC_KEY") val shadowLabelPublicKey: String?,
    @field:SerializedName(value = "GAMIFICATION_UI_LEVEL_ENABLED") val gamificationUiLevelEnabled: String,
    @field:SerializedName(value = "INBOX_PUBLIC_CDN") val inboxPublicCdn: String,
    @field:SerializedName(value = "GAMIFICATION_UI_SETTINGS") val gamificationUiSettings: String?,
    @field:SerializedName(value = "WEB_SITE_DP_HANDLER") val webSiteDpHandler: String,
    @field:SerializedName(value = "DELAY_ENGAGEMENT_EXECUTION_ON_LOGIN_MS") val delayEngagementExecutionOnLoginMs: String,
    @field:SerializedName(value = "GAMIFICATION_WRAPPER_PAGE") val gamificationWrapperPage: String,
    @field:SerializedName(value = "GAMIFICATION_UI_WIDGET") val gamificationUiWidget: String,
    @field:SerializedName(value = "GAMIFICATION_UI_MINI_GAME") val gamificationUiMiniGame: String,
    @field:SerializedName(value = "GAMIFICATION_POPUP_BG_BLUR") val gamificationPopupBgBlur: String,
    @field:SerializedName(value = "JS_INJECTION") val jsInjection: String?,
    @field:SerializedName(value = "GAMIFICATION_UI_LEVEL_IMAGE_MOB") val gamificationUiLevelImageMob: String?,
    @field:SerializedName(value = "GAMIFICATION_INBOX_NEW_VERSION_FOR_TEST_USERS") val gamificationInboxNewVersionForTestUsers: String,
    @field:SerializedName(value = "FRONT_END_ALLOW_DOMAINS") val frontEndAllowDomains: String?,
    @field:SerializedName(value = "RECORDING_ENABLED_FOR_ALL_USERS") val recordingEnabledForAllUsers: String,
    @field:SerializedName(value = "FRONT_END_ALLOWED_LANGUAGES") val frontEndAllowedLanguages: String,
    @field:SerializedName(value = "GAMIFICATION_UI_SETTINGS_TEST") val gamificationUiSettingsTest: String?,
    @field:SerializedName(value = "GAMIFICATION_UI_MAIN_TEST") val gamificationUiMainTest: String,
    @field:SerializedName(value = "DYNAMIC_IMAGE_DOMAIN") val dynamicImageDomain: String,
    @field:SerializedName(value = "FCM_SW_URL_V2") val fcmSwUrlV2: String?,
    @field:SerializedName(value = "GAMIFICATION_UI_SETTINGS_BRANDED_ON_V2") val gamificationUiSettingsBrandedOnV2: String,
    @field:SerializedName(value = "AVATAR_CUSTOM_IMAGE_MAX_ID") val avatarCustomImageMaxId: String,
    @field:SerializedName(value = "GAMIFICATION_WIDGET_BG_OPACITY") val gamificationWidgetBgOpacity: String,
    @field:SerializedName(value = "GAMIFICATION_UI_SETTINGS_TEST_V2") val gamificationUiSettingsTestV2: String,
    @field:SerializedName(value = "ENGAGEMENT_WRAPPER_PAGE") val engagementWrapperPage: String,
    @field:SerializedName(value = "DYNAMIC_IMAGE_CLOUDFRONT_DISTRIBUTION") val dynamicImageCloudfrontDistribution: String,
    @field:SerializedName(value = "GAMIFICATION_UI_WIDGET_TEST") val gamificationUiWidgetTest: String,
    @field:SerializedName(value = "GAMIFICATION_MATCHX_NEW_VERSION") val gamificationMatchxNewVersion: String,
    @field:SerializedName(value = "GF_TOURNAMENT_LOBBY_NEW_UI_TEST_USERS") val gfTournamentLobbyNewUiTestUsers: String,
    @field:SerializedName(value = "GAMIFICATION_LEVELS_LOGIC3") val gamificationLevelsLogic3: String,
    @field:SerializedName(value = "GAMIFICATION_LEVELS_LOGIC2") val gamificationLevelsLogic2: String,
    @field:SerializedName(value = "FCM_PUSH_DEFAULT_ICON_URL") val fcmPushDefaultIconUrl: String?,
    @field:SerializedName(value = "STOP_ENGAGEMENTS_WITHOUT_EVENT") val stopEngagementsWithoutEvent: String,
    @field:SerializedName(value = "FCM_SENDER_ID") val fcmSenderId: String?,
    @field:SerializedName(value = "SOCIAL_FB_APP_ID") val socialFbAppId: String?,
    @field:SerializedName(value = "_system_leader_board_mask_username") val systemLeaderBoardMaskUsername: String
)
