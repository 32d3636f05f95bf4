/*
 * Maps each field constant to the literal string key it holds in field, so callers use the
 * constant instead of typing the string.
 */
package com.telmerix.corelib.data.repositoryimpl

enum class TelvonexFields(val field: String) {
    CID("cid"),
    LABEL_NAME("label_name"),
    BRAND_KEY("brand_key"),
    API_KEY("api_key"),
    DEVICE_ID("device_id"),
    TRACKER_VERSION("tracker_version"),
    SESSION_ID("session_id"),
    UA("ua"),
    TS("ts"),
    UUID("uuid"),
    FP("fp"),
    AGENT("agent"),
    HOST("host"),
    DEVICE_TYPE("device_type"),
    /**
     * Constant names and strings don't always match or share a casing: this one is tzoffset,
     * PUSH_NOTIFICATION_TOKEN is token, and two values are camelCase.
     */
    TIMEZONE_OFFSET("tzoffset"),
    OS("os"),
    EXTERNAL_USER_ID("ext_user_id"),
    HASH("hash"),
    PUSH_NOTIFICATION_TOKEN("token"),
    PLATFORM("platform"),
    PUSH_NOTIFICATION_USER_STATUS("pushNotificationUserStatus"),
    SAW_TEMPLATE_ID("saw_template_id"),
    REQUEST_ID("request_id"),
    STARRED_ONLY("starred_only"),
    LIMIT("limit"),
    OFFSET("offset"),
    SPINS("spins"),
    TOURNAMENT_INSTANCE_ID("tournamentInstanceId"),
    RAFFLE_ID("raffle_id"),
    RUN_ID("run_id"),
    RAFFLE_RUN_ID("raffle_run_id"),
    DRAW_ID("draw_id"),
    WINNERS_LIMIT("winners_limit"),
    WINNERS_OFFSET("winners_offset");
}
