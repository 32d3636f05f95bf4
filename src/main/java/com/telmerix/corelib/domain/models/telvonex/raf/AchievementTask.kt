/*
 * Holds one achievement task as Gson reads it from JSON, each field bound to its exact key by
 * @SerializedName, where the keys mix snake_case and camelCase. Every field is nullable, so a
 * missing key gives null instead of an error.
 */
package com.telmerix.corelib.domain.models.telvonex.raf

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON shape arrives, so Gson may put maps, lists, strings or
 * Double numbers there.
 */
data class AchievementTask(
    @SerializedName("task_id")
    val taskId: Long?,
    @SerializedName("task_public_meta")
    val taskPublicMeta: TaskPublicMeta?,
    @SerializedName("affects_progress")
    val affectsProgress: Any?,
    @SerializedName("task_type_id")
    val taskTypeId: Int?,
    @SerializedName("points_reward")
    val pointsReward: Int?,
    @SerializedName("userExecutedCount")
    val userExecutedCount: Int?,
    @SerializedName("executionCount")
    val executionCount: Int?,
    @SerializedName("userProgress")
    val userProgress: Int?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("lastExecutionDate")
    val lastExecutionDate: String?,
    @SerializedName("lastExecutionDateTs")
    val lastExecutionDateTs: Long?,
    @SerializedName("user_state_params")
    val userStateParams: Any?,
    @SerializedName("unlocked_by_mission_id")
    val unlockedByMissionId: Any?,
    @SerializedName("unlocked_by_level_id")
    val unlockedByLevelId: Any?
)
